/*
 * An empty abstract base whose subclasses inherit only the Cloneable marker.
 */
package com.google.protobuf;

public abstract class HGYghjHdyh implements Cloneable {}
