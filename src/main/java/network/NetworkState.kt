package network

/** The one connectivity flag: NetworkManager sets it, the screens read it. */
object NetworkState {
    @JvmField var isConnected = true

    /** The offline layouts stay hidden while connected. */
    @JvmStatic val hideLayouts get() = isConnected
}
