package k9

/** A callback that takes nothing and gives a value. */
interface ClickCallback : () -> Any?
