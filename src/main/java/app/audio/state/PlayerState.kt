package app.audio.state

/** What the player is doing with its current track. */
enum class PlayerState { LOADING, PLAY, PAUSE, STOP, COMPLETED, ERROR }
