/*
 * Shows one game page: onCreate inflates the layout, initialize finds the WebView and turns on
 * JavaScript, and initializeLogic loads the address taken from the starting intent's "Data" extra.
 */
package com.peldavia.pokigames;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This shows the game whose address Main2Activity passes in the "Data" extra.
 */
public class Main3Activity extends AppCompatActivity {

    private WebView webview1;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.main3);
        // initialize must run first, because it assigns webview1, which initializeLogic then uses.
        initialize(_savedInstanceState);
        initializeLogic();
    }

    private void initialize(Bundle _savedInstanceState) {
        webview1 = findViewById(R.id.webview1);
        webview1.getSettings().setJavaScriptEnabled(true);
    }

    private void initializeLogic() {
        webview1.loadUrl(getIntent().getStringExtra("Data"));
    }
}
