/*
 * Abstract base with no members, extended here by Success and Failure.
 */
package app.prefs;

public abstract class Result
{
}
