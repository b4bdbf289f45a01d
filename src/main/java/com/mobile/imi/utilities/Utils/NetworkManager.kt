/*
 * Tracks internet connectivity. It first sets the shared NetworkState.isConnected flag from the
 * active network, then registers a system callback that keeps the flag updated and notifies the
 * caller. The caller hears false when a loss leaves no usable transport active. It hears true only
 * on the first availability after such a loss, so repeated onAvailable events stay silent.
 * unregister has an effect only after registerCallBack has run.
 */
package com.mobile.imi.utilities.Utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import network.NetworkState

class NetworkManager {
    private lateinit var statusCallback: ConnectivityManager.NetworkCallback
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Set when a loss is reported; only the next onAvailable after it notifies the caller, then it
     * is cleared.
     */
    private var wasOffline = false

    fun registerCallBack(context: Context, callback: (isNetworkAvailable: Boolean) -> Unit) {
       connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // With no active network, capabilities are null and the flag starts as false.
        NetworkState.isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?:false
        val builder = NetworkRequest.Builder()
        statusCallback = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                NetworkState.isConnected = true
                if (wasOffline) {
                    callback.invoke(true)
                    wasOffline = false
                }
            }

            override fun onLost(network: Network) {
                // Only report offline when no other usable transport is still active
                var hasConnection = false
                // Queries whichever network is active when the loss arrives; a null result leaves
                // hasConnection false.
                val currentNetwork = connectivityManager.activeNetwork
                if (currentNetwork != null) {
                    val nc = connectivityManager.getNetworkCapabilities(currentNetwork)
                    hasConnection = (nc != null
                            && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)))
                }
                if (!hasConnection) {
                    NetworkState.isConnected = false
                    callback.invoke(false)
                    wasOffline = true
                }
            }
        }
        connectivityManager.registerNetworkCallback(builder.build(), statusCallback)
    }

    fun unregister() {
        // Skips unregistering when registerCallBack was never called and both lateinit fields are
        // still unset.
        if (::connectivityManager.isInitialized && ::statusCallback.isInitialized) {
            connectivityManager.unregisterNetworkCallback(statusCallback)
        }
    }
}
