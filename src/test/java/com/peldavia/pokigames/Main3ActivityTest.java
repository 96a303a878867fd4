/*
 * Launches Main3Activity with an intent whose "Data" extra is a game address, then checks through
 * the WebView shadow that exactly that address was loaded with JavaScript enabled; setup runs
 * onCreate, so both happen before the asserts.
 */
package com.peldavia.pokigames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {

    @Test
    public void showsTheGameItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main3Activity.class).putExtra("Data", "https://games.example/g7");
        Main3Activity activity = Robolectric.buildActivity(Main3Activity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webview1);
        assertEquals("https://games.example/g7", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
