/*
 * Static helpers for a connectivity check and a short toast.
 */
package com.peldavia.pokigames;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class SketchwareUtil {

    public static boolean isConnected(Context _context) {
        ConnectivityManager _connectivityManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo _activeNetworkInfo = _connectivityManager.getActiveNetworkInfo();
        // With no active network the manager returns null, which counts as offline rather than
        // failing; a network that exists but is not connected also counts as offline.
        return _activeNetworkInfo != null && _activeNetworkInfo.isConnected();
    }

    public static void showMessage(Context _context, String _s) {
        Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
    }
}
