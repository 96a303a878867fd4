/*
 * Runs the app's home screen: it binds the main2 layout and fills it from four Firebase Realtime
 * Database paths. Children of "online_activity_click" and "slide_activity_click" attach tap
 * targets that open Main3Activity with a "Data" extra, and the slide path also loads slide images.
 * Children of "trend_activity_click" fill the notice, share and privacy targets, and children of
 * "update" are checked against the installed version to raise an update dialog. One shared Timer
 * drives a connectivity banner every 1.5 seconds and a ten-image slide rotation every 4 seconds;
 * both tasks hop to the UI thread. onDestroy cancels that Timer and detaches all four listeners,
 * and the back key opens an exit sheet instead of finishing.
 */
package com.peldavia.pokigames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Most of its state is view references bound once in initialize and later reconfigured from
 * database callbacks, so views must be bound before any listener is attached.
 */
public class Main2Activity extends AppCompatActivity {

    /**
     * Shared by the connectivity task, the slide task and the one-shot banner-hide task.
     * Cancelling it in onDestroy stops all three, and a cancelled Timer cannot take new tasks.
     */
    private Timer _timer = new Timer();
    private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();

    private LinearLayout linear_textview_gone_visible;
    private LinearLayout linear51;
    private LinearLayout linear_slide_sbaseneechelinear;
    private ScrollView vscroll1_main;
    private LinearLayout linear_net;
    private TextView textview_dis_notice;
    private TextView textview_share;
    private ImageView imageview11;
    private TextView textview35;
    private LinearLayout linear52;
    private ImageView imageview_privacy;
    private ImageView imageview_information;
    private ImageView imageview_share;
    private LinearLayout linear_slide;
    private ImageView imageview10;
    private ImageView imageview9;
    private ImageView imageview8;
    private ImageView imageview7;
    private ImageView imageview6;
    private ImageView imageview5;
    private ImageView imageview4;
    private ImageView imageview3;
    private ImageView imageview2;
    private ImageView imageview1;
    private LinearLayout linear1_main;
    private LinearLayout linear4;
    private LinearLayout linear5;
    private LinearLayout linear6;
    private LinearLayout linear7;
    private LinearLayout linear8;
    private LinearLayout linear9;
    private LinearLayout linear10;
    private LinearLayout linear11;
    private LinearLayout linear12;
    private LinearLayout linear13;
    private LinearLayout linear14;
    private LinearLayout linear_hintshow_3;
    private TextView textview1;
    private LinearLayout linear15;
    private ImageView imageview16;
    private TextView textview_seemore_3;
    private LinearLayout linear_online_1;
    private LinearLayout linear_online_2;
    private ImageView imageview_online_1;
    private TextView textview15;
    private ImageView imageview_online_2;
    private TextView textview16;
    private LinearLayout linear_online_3;
    private LinearLayout linear_online_4;
    private ImageView imageview_online_3;
    private TextView textview17;
    private ImageView imageview_online_4;
    private TextView textview18;
    private LinearLayout linear_online_5;
    private LinearLayout linear_online_6;
    private ImageView imageview_online_5;
    private TextView textview19;
    private ImageView imageview_online_6;
    private TextView textview20;
    private LinearLayout linear_online_7;
    private LinearLayout linear_online_8;
    private ImageView imageview_online_7;
    private TextView textview21;
    private ImageView imageview_online_8;
    private TextView textview22;
    private LinearLayout linear_online_9;
    private LinearLayout linear_online_10;
    private ImageView imageview_online_9;
    private TextView textview23;
    private ImageView imageview_online_10;
    private TextView textview24;
    private LinearLayout linear_online_11;
    private LinearLayout linear_online_12;
    private ImageView imageview_online_11;
    private TextView textview25;
    private ImageView imageview_online_12;
    private TextView textview26;
    private LinearLayout linear_online_13;
    private LinearLayout linear_online_14;
    private ImageView imageview_online_13;
    private TextView textview27;
    private ImageView imageview_online_14;
    private TextView textview28;
    private LinearLayout linear_online_15;
    private LinearLayout linear_online_16;
    private ImageView imageview_online_15;
    private TextView textview29;
    private ImageView imageview_online_16;
    private TextView textview30;
    private LinearLayout linear_online_17;
    private LinearLayout linear_online_18;
    private ImageView imageview_online_17;
    private TextView textview31;
    private ImageView imageview_online_18;
    private TextView textview32;
    private LinearLayout linear_online_19;
    private LinearLayout linear_online_20;
    private ImageView imageview_online_19;
    private TextView textview33;
    private ImageView imageview_online_20;
    private TextView textview34;
    private TextView textview2;
    private ImageView imageview_internet_onoff_close;

    /**
     * Private preferences file "net". It holds the key "net" (last seen state) and the key
     * "connect" ("yes" once the "Back Online" banner was shown). Both persist across launches.
     */
    private SharedPreferences net;
    private RequestNetwork rn;
    private RequestNetwork.RequestListener _rn_request_listener;
    private AlertDialog.Builder dialog;

    /**
     * First holds the repeating connectivity check. The reconnect branch later reassigns it to a
     * one-shot hide task, but the Timer keeps the original repeating task running.
     */
    private TimerTask rnt;
    private TimerTask slidetimer;

    private String fontName = "";
    private String typeface = "";
    /**
     * Slide counter driven only by the slide task, on the UI thread. It runs 1 through 11 and is
     * reset to 0 at 11.
     */
    private double number = 0;
    private String share = "";

    private AlertDialog.Builder updateDialog;
    /**
     * Filled from the package manager in initializeLogic and stays empty if that lookup fails.
     * _Updatewith_ parses it as a dotted version.
     */
    private String current_version = "";
    private String package_name = "";
    private String update_version = "";
    private ChildEventListener _online_activity_click_child_listener;
    /**
     * Each child under this path is expected to be an object whose fields name the online tiles
     * ("online_activity_click_1" to "_20") and "seemore".
     */
    private DatabaseReference online_activity_click = _firebase.getReference("online_activity_click");
    /**
     * One reusable Intent per tile. Every click sets the same target class again and overwrites
     * the "Data" extra, so only the latest value is sent.
     */
    private Intent intent_online_1 = new Intent();
    private Intent intent_online_2 = new Intent();
    private Intent intent_online_3 = new Intent();
    private Intent intent_online_4 = new Intent();
    private Intent intent_online_5 = new Intent();
    private Intent intent_online_6 = new Intent();
    private Intent intent_online_7 = new Intent();
    private Intent intent_online_8 = new Intent();
    private Intent intent_online_9 = new Intent();
    private Intent intent_online_10 = new Intent();
    private Intent intent_online_11 = new Intent();
    private Intent intent_online_12 = new Intent();
    private Intent intent_online_13 = new Intent();
    private Intent intent_online_14 = new Intent();
    private Intent intent_online_15 = new Intent();
    private Intent intent_online_16 = new Intent();
    private Intent intent_online_17 = new Intent();
    private Intent intent_online_18 = new Intent();
    private Intent intent_online_19 = new Intent();
    private Intent intent_online_20 = new Intent();
    private ChildEventListener _slide_activity_click_child_listener;
    /**
     * Children here carry "slide_activity_click_N" target values and "slide_load_image_N" image
     * URLs for the ten slide images, N being 1 to 10.
     */
    private DatabaseReference slide_activity_click = _firebase.getReference("slide_activity_click");
    private Intent intent_slide_1 = new Intent();
    private Intent intent_slide_2 = new Intent();
    private Intent intent_slide_3 = new Intent();
    private Intent intent_slide_4 = new Intent();
    private Intent intent_slide_5 = new Intent();
    private Intent intent_slide_6 = new Intent();
    private Intent intent_slide_7 = new Intent();
    private Intent intent_slide_8 = new Intent();
    private Intent intent_slide_9 = new Intent();
    private Intent intent_slide_10 = new Intent();
    private ChildEventListener _trend_activity_click_child_listener;
    /**
     * Children here carry the "dis_notice" text, the "share_app" text and the "privacy_policy"
     * URL.
     */
    private DatabaseReference trend_activity_click = _firebase.getReference("trend_activity_click");
    private Intent intent_seemore_3 = new Intent();
    private Intent privacy = new Intent();
    private ChildEventListener _update_child_listener;
    /**
     * Children here are handed to _Updatewith_. Each one needs an "updateVersion" field and an
     * "updateLink" field.
     */
    private DatabaseReference update = _firebase.getReference("update");
    private Intent updateIntent = new Intent();
    private Intent intent_rate = new Intent();

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.main2);
        initialize(_savedInstanceState);
        FirebaseApp.initializeApp(this);
        initializeLogic();
    }

    /**
     * Looks up every view, creates the preferences, the builders and the request object, and wires
     * the static click handlers. It then attaches the four database listeners. Those callbacks
     * arrive later on the main thread, so they only ever see bound views.
     */
    private void initialize(Bundle _savedInstanceState) {
        linear_textview_gone_visible = findViewById(R.id.linear_textview_gone_visible);
        linear51 = findViewById(R.id.linear51);
        linear_slide_sbaseneechelinear = findViewById(R.id.linear_slide_sbaseneechelinear);
        vscroll1_main = findViewById(R.id.vscroll1_main);
        linear_net = findViewById(R.id.linear_net);
        textview_dis_notice = findViewById(R.id.textview_dis_notice);
        textview_share = findViewById(R.id.textview_share);
        imageview11 = findViewById(R.id.imageview11);
        textview35 = findViewById(R.id.textview35);
        linear52 = findViewById(R.id.linear52);
        imageview_privacy = findViewById(R.id.imageview_privacy);
        imageview_information = findViewById(R.id.imageview_information);
        imageview_share = findViewById(R.id.imageview_share);
        linear_slide = findViewById(R.id.linear_slide);
        imageview10 = findViewById(R.id.imageview10);
        imageview9 = findViewById(R.id.imageview9);
        imageview8 = findViewById(R.id.imageview8);
        imageview7 = findViewById(R.id.imageview7);
        imageview6 = findViewById(R.id.imageview6);
        imageview5 = findViewById(R.id.imageview5);
        imageview4 = findViewById(R.id.imageview4);
        imageview3 = findViewById(R.id.imageview3);
        imageview2 = findViewById(R.id.imageview2);
        imageview1 = findViewById(R.id.imageview1);
        linear1_main = findViewById(R.id.linear1_main);
        linear4 = findViewById(R.id.linear4);
        linear5 = findViewById(R.id.linear5);
        linear6 = findViewById(R.id.linear6);
        linear7 = findViewById(R.id.linear7);
        linear8 = findViewById(R.id.linear8);
        linear9 = findViewById(R.id.linear9);
        linear10 = findViewById(R.id.linear10);
        linear11 = findViewById(R.id.linear11);
        linear12 = findViewById(R.id.linear12);
        linear13 = findViewById(R.id.linear13);
        linear14 = findViewById(R.id.linear14);
        linear_hintshow_3 = findViewById(R.id.linear_hintshow_3);
        textview1 = findViewById(R.id.textview1);
        linear15 = findViewById(R.id.linear15);
        imageview16 = findViewById(R.id.imageview16);
        textview_seemore_3 = findViewById(R.id.textview_seemore_3);
        linear_online_1 = findViewById(R.id.linear_online_1);
        linear_online_2 = findViewById(R.id.linear_online_2);
        imageview_online_1 = findViewById(R.id.imageview_online_1);
        textview15 = findViewById(R.id.textview15);
        imageview_online_2 = findViewById(R.id.imageview_online_2);
        textview16 = findViewById(R.id.textview16);
        linear_online_3 = findViewById(R.id.linear_online_3);
        linear_online_4 = findViewById(R.id.linear_online_4);
        imageview_online_3 = findViewById(R.id.imageview_online_3);
        textview17 = findViewById(R.id.textview17);
        imageview_online_4 = findViewById(R.id.imageview_online_4);
        textview18 = findViewById(R.id.textview18);
        linear_online_5 = findViewById(R.id.linear_online_5);
        linear_online_6 = findViewById(R.id.linear_online_6);
        imageview_online_5 = findViewById(R.id.imageview_online_5);
        textview19 = findViewById(R.id.textview19);
        imageview_online_6 = findViewById(R.id.imageview_online_6);
        textview20 = findViewById(R.id.textview20);
        linear_online_7 = findViewById(R.id.linear_online_7);
        linear_online_8 = findViewById(R.id.linear_online_8);
        imageview_online_7 = findViewById(R.id.imageview_online_7);
        textview21 = findViewById(R.id.textview21);
        imageview_online_8 = findViewById(R.id.imageview_online_8);
        textview22 = findViewById(R.id.textview22);
        linear_online_9 = findViewById(R.id.linear_online_9);
        linear_online_10 = findViewById(R.id.linear_online_10);
        imageview_online_9 = findViewById(R.id.imageview_online_9);
        textview23 = findViewById(R.id.textview23);
        imageview_online_10 = findViewById(R.id.imageview_online_10);
        textview24 = findViewById(R.id.textview24);
        linear_online_11 = findViewById(R.id.linear_online_11);
        linear_online_12 = findViewById(R.id.linear_online_12);
        imageview_online_11 = findViewById(R.id.imageview_online_11);
        textview25 = findViewById(R.id.textview25);
        imageview_online_12 = findViewById(R.id.imageview_online_12);
        textview26 = findViewById(R.id.textview26);
        linear_online_13 = findViewById(R.id.linear_online_13);
        linear_online_14 = findViewById(R.id.linear_online_14);
        imageview_online_13 = findViewById(R.id.imageview_online_13);
        textview27 = findViewById(R.id.textview27);
        imageview_online_14 = findViewById(R.id.imageview_online_14);
        textview28 = findViewById(R.id.textview28);
        linear_online_15 = findViewById(R.id.linear_online_15);
        linear_online_16 = findViewById(R.id.linear_online_16);
        imageview_online_15 = findViewById(R.id.imageview_online_15);
        textview29 = findViewById(R.id.textview29);
        imageview_online_16 = findViewById(R.id.imageview_online_16);
        textview30 = findViewById(R.id.textview30);
        linear_online_17 = findViewById(R.id.linear_online_17);
        linear_online_18 = findViewById(R.id.linear_online_18);
        imageview_online_17 = findViewById(R.id.imageview_online_17);
        textview31 = findViewById(R.id.textview31);
        imageview_online_18 = findViewById(R.id.imageview_online_18);
        textview32 = findViewById(R.id.textview32);
        linear_online_19 = findViewById(R.id.linear_online_19);
        linear_online_20 = findViewById(R.id.linear_online_20);
        imageview_online_19 = findViewById(R.id.imageview_online_19);
        textview33 = findViewById(R.id.textview33);
        imageview_online_20 = findViewById(R.id.imageview_online_20);
        textview34 = findViewById(R.id.textview34);
        textview2 = findViewById(R.id.textview2);
        imageview_internet_onoff_close = findViewById(R.id.imageview_internet_onoff_close);
        // Same file the connectivity banner reads and writes. Keys stored here survive the
        // activity and the process.
        net = getSharedPreferences("net", Activity.MODE_PRIVATE);
        rn = new RequestNetwork(this);
        dialog = new AlertDialog.Builder(this);

        updateDialog = new AlertDialog.Builder(this);

        // Shows whatever text textview_dis_notice holds at tap time. That text is filled by the
        // trend listener, so tapping before the data arrives shows the layout's own text. Every
        // tap builds a new dialog from the shared builder.
        imageview_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                dialog.setMessage(textview_dis_notice.getText().toString());
                // The empty handler still closes the dialog, because an AlertDialog button
                // dismisses it after running its listener.
                dialog.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface _dialog, int _which) {

                    }
                });
                dialog.create().show();
            }
        });

        // Tapping while offline does nothing and gives no feedback. When online, it sends the text
        // currently in textview_share, which the trend listener fills from "share_app".
        imageview_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (SketchwareUtil.isConnected(getApplicationContext())) {
                    share = textview_share.getText().toString();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, share);
                    sendIntent.setType("text/plain");
                    // Wrapping in a chooser makes the system list every app that takes plain-text
                    // ACTION_SEND, instead of opening a saved default.
                    startActivity(Intent.createChooser(sendIntent, "Share using"));
                }
            }
        });

        // Hides the banner only until the next 1.5-second check changes its state. An "offline"
        // tick makes it visible again.
        imageview_internet_onoff_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                linear_net.setVisibility(View.GONE);
            }
        });

        // Firebase calls onChildAdded once for every child already under the path when the
        // listener is attached, and again for each later child. Each call checks each known key on
        // its own, so the tile targets can be spread across several children.
        _online_activity_click_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                // The anonymous subclass keeps the HashMap<String, Object> type at runtime so
                // Firebase can turn the child object into a map. A child that is not an object
                // cannot be read this way.
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
                // The connectivity check runs once, when the data arrives, not at tap time. If the
                // device is offline then, this tile gets no handler from this child, even after
                // the network comes back.
                if (_childValue.containsKey("online_activity_click_1")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        // setOnClickListener replaces any earlier handler. If two children both
                        // name this key, taps use the value from the one delivered last.
                        imageview_online_1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_1.setClass(getApplicationContext(), Main3Activity.class);
                                // The map is captured by the handler and read at tap time. For
                                // example, a child holding online_activity_click_1 = "abc" makes a
                                // tap on the first tile open Main3Activity with Data "abc".
                                intent_online_1.putExtra("Data", _childValue.get("online_activity_click_1").toString());
                                startActivity(intent_online_1);
                                // Applies the platform fade pair to this switch. It must follow
                                // startActivity to take effect.
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_2")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_2.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_2.putExtra("Data", _childValue.get("online_activity_click_2").toString());
                                startActivity(intent_online_2);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_3")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_3.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_3.putExtra("Data", _childValue.get("online_activity_click_3").toString());
                                startActivity(intent_online_3);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_4")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_4.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_4.putExtra("Data", _childValue.get("online_activity_click_4").toString());
                                startActivity(intent_online_4);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_5")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_5.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_5.putExtra("Data", _childValue.get("online_activity_click_5").toString());
                                startActivity(intent_online_5);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_6")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_6.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_6.putExtra("Data", _childValue.get("online_activity_click_6").toString());
                                startActivity(intent_online_6);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_7")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_7.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_7.putExtra("Data", _childValue.get("online_activity_click_7").toString());
                                startActivity(intent_online_7);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_8")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_8.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_8.putExtra("Data", _childValue.get("online_activity_click_8").toString());
                                startActivity(intent_online_8);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_9")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_9.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_9.putExtra("Data", _childValue.get("online_activity_click_9").toString());
                                startActivity(intent_online_9);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_10")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_10.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_10.putExtra("Data", _childValue.get("online_activity_click_10").toString());
                                startActivity(intent_online_10);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_11")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_11.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_11.putExtra("Data", _childValue.get("online_activity_click_11").toString());
                                startActivity(intent_online_11);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_12")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_12.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_12.putExtra("Data", _childValue.get("online_activity_click_12").toString());
                                startActivity(intent_online_12);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_13")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_13.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_13.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_13.putExtra("Data", _childValue.get("online_activity_click_13").toString());
                                startActivity(intent_online_13);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_14")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_14.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_14.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_14.putExtra("Data", _childValue.get("online_activity_click_14").toString());
                                startActivity(intent_online_14);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_15")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_15.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_15.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_15.putExtra("Data", _childValue.get("online_activity_click_15").toString());
                                startActivity(intent_online_15);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_16")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_16.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_16.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_16.putExtra("Data", _childValue.get("online_activity_click_16").toString());
                                startActivity(intent_online_16);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_17")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_17.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_17.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_17.putExtra("Data", _childValue.get("online_activity_click_17").toString());
                                startActivity(intent_online_17);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_18")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_18.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_18.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_18.putExtra("Data", _childValue.get("online_activity_click_18").toString());
                                startActivity(intent_online_18);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_19")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_19.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_19.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_19.putExtra("Data", _childValue.get("online_activity_click_19").toString());
                                startActivity(intent_online_19);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("online_activity_click_20")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview_online_20.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_online_20.setClass(getApplicationContext(), Main3Activity.class);
                                intent_online_20.putExtra("Data", _childValue.get("online_activity_click_20").toString());
                                startActivity(intent_online_20);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                // Unlike the tiles, the target here is the "see more" text view, but the same
                // capture-and-open pattern applies.
                if (_childValue.containsKey("seemore")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        textview_seemore_3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_seemore_3.setClass(getApplicationContext(), Main3Activity.class);
                                intent_seemore_3.putExtra("Data", _childValue.get("seemore").toString());
                                startActivity(intent_seemore_3);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
            }

            // The map is read but not applied, so edits to an existing child do not rewire any
            // tile until the activity is created again.
            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }

            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {

            }

            // Removing a child leaves the handlers it installed in place for the life of the
            // activity.
            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }

            @Override
            public void onCancelled(DatabaseError _param1) {
                final int _errorCode = _param1.getCode();
                final String _errorMessage = _param1.getMessage();

            }
        };
        // Attaching starts delivery of the existing children. Each listener attached here is
        // removed in onDestroy.
        online_activity_click.addChildEventListener(_online_activity_click_child_listener);

        // The same pattern as the online listener, applied to the ten slide images. The same image
        // also gets its picture from "slide_load_image_N", so the images and the targets can
        // arrive in separate children.
        _slide_activity_click_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
                // Handlers are attached whether or not the image is currently visible. The slide
                // task only toggles visibility, so the handler stays valid across rotations.
                if (_childValue.containsKey("slide_activity_click_1")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_slide_1.setClass(getApplicationContext(), Main3Activity.class);
                                intent_slide_1.putExtra("Data", _childValue.get("slide_activity_click_1").toString());
                                startActivity(intent_slide_1);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("slide_activity_click_2")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_slide_2.setClass(getApplicationContext(), Main3Activity.class);
                                intent_slide_2.putExtra("Data", _childValue.get("slide_activity_click_2").toString());
                                startActivity(intent_slide_2);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("slide_activity_click_3")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_slide_3.setClass(getApplicationContext(), Main3Activity.class);
                                intent_slide_3.putExtra("Data", _childValue.get("slide_activity_click_3").toString());
                                startActivity(intent_slide_3);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("slide_activity_click_4")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_slide_4.setClass(getApplicationContext(), Main3Activity.class);
                                intent_slide_4.putExtra("Data", _childValue.get("slide_activity_click_4").toString());
                                startActivity(intent_slide_4);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("slide_activity_click_5")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_slide_5.setClass(getApplicationContext(), Main3Activity.class);
                                intent_slide_5.putExtra("Data", _childValue.get("slide_activity_click_5").toString());
                                startActivity(intent_slide_5);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("slide_activity_click_6")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_slide_6.setClass(getApplicationContext(), Main3Activity.class);
                                intent_slide_6.putExtra("Data", _childValue.get("slide_activity_click_6").toString());
                                startActivity(intent_slide_6);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("slide_activity_click_7")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_slide_7.setClass(getApplicationContext(), Main3Activity.class);
                                intent_slide_7.putExtra("Data", _childValue.get("slide_activity_click_7").toString());
                                startActivity(intent_slide_7);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("slide_activity_click_8")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_slide_8.setClass(getApplicationContext(), Main3Activity.class);
                                intent_slide_8.putExtra("Data", _childValue.get("slide_activity_click_8").toString());
                                startActivity(intent_slide_8);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("slide_activity_click_9")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_slide_9.setClass(getApplicationContext(), Main3Activity.class);
                                intent_slide_9.putExtra("Data", _childValue.get("slide_activity_click_9").toString());
                                startActivity(intent_slide_9);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                if (_childValue.containsKey("slide_activity_click_10")) {
                    if (SketchwareUtil.isConnected(getApplicationContext())) {
                        imageview10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                intent_slide_10.setClass(getApplicationContext(), Main3Activity.class);
                                intent_slide_10.putExtra("Data", _childValue.get("slide_activity_click_10").toString());
                                startActivity(intent_slide_10);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        });
                    }
                }
                // Image loading has no connectivity check. Glide shows the progress placeholder
                // until the URL resolves, and a later child with the same key starts a new load
                // into the same view.
                if (_childValue.containsKey("slide_load_image_1")) {
                    _glideplaceholder(imageview1, _childValue.get("slide_load_image_1").toString());
                }
                if (_childValue.containsKey("slide_load_image_2")) {
                    _glideplaceholder(imageview2, _childValue.get("slide_load_image_2").toString());
                }
                if (_childValue.containsKey("slide_load_image_3")) {
                    _glideplaceholder(imageview3, _childValue.get("slide_load_image_3").toString());
                }
                if (_childValue.containsKey("slide_load_image_4")) {
                    _glideplaceholder(imageview4, _childValue.get("slide_load_image_4").toString());
                }
                if (_childValue.containsKey("slide_load_image_5")) {
                    _glideplaceholder(imageview5, _childValue.get("slide_load_image_5").toString());
                }
                if (_childValue.containsKey("slide_load_image_6")) {
                    _glideplaceholder(imageview6, _childValue.get("slide_load_image_6").toString());
                }
                if (_childValue.containsKey("slide_load_image_7")) {
                    _glideplaceholder(imageview7, _childValue.get("slide_load_image_7").toString());
                }
                if (_childValue.containsKey("slide_load_image_8")) {
                    _glideplaceholder(imageview8, _childValue.get("slide_load_image_8").toString());
                }
                if (_childValue.containsKey("slide_load_image_9")) {
                    _glideplaceholder(imageview9, _childValue.get("slide_load_image_9").toString());
                }
                if (_childValue.containsKey("slide_load_image_10")) {
                    _glideplaceholder(imageview10, _childValue.get("slide_load_image_10").toString());
                }
            }

            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }

            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {

            }

            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }

            @Override
            public void onCancelled(DatabaseError _param1) {
                final int _errorCode = _param1.getCode();
                final String _errorMessage = _param1.getMessage();

            }
        };
        slide_activity_click.addChildEventListener(_slide_activity_click_child_listener);

        // Fills the notice and share text holders and wires the privacy image. Values from a later
        // child overwrite those from an earlier one.
        _trend_activity_click_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
                // textview_dis_notice works as storage for the information dialog. The dialog
                // reads its text when tapped.
                if (_childValue.containsKey("dis_notice")) {
                    textview_dis_notice.setText(_childValue.get("dis_notice").toString());
                }
                // Stored in textview_share for the share handler, which copies it into the share
                // field at tap time.
                if (_childValue.containsKey("share_app")) {
                    textview_share.setText(_childValue.get("share_app").toString());
                }
                // This handler has no connectivity check. A tap opens the URL with ACTION_VIEW, so
                // the system picks the handling app.
                if (_childValue.containsKey("privacy_policy")) {
                    imageview_privacy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            privacy.setAction(Intent.ACTION_VIEW);
                            // Reads the URL from the captured map when tapped, so it uses the
                            // value from the child that installed this handler.
                            privacy.setData(Uri.parse(_childValue.get("privacy_policy").toString()));
                            startActivity(privacy);
                        }
                    });
                }
            }

            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }

            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {

            }

            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }

            @Override
            public void onCancelled(DatabaseError _param1) {
                final int _errorCode = _param1.getCode();
                final String _errorMessage = _param1.getMessage();

            }
        };
        trend_activity_click.addChildEventListener(_trend_activity_click_child_listener);

        // Callbacks for rn. Both are empty, so responses and errors have no effect here.
        _rn_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {

            }

            @Override
            public void onErrorResponse(String _param1, String _param2) {

            }
        };

        // Only additions reach _Updatewith_. Each existing child is checked once when the listener
        // is attached, and each new child is checked when it appears.
        _update_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
                // current_version is already set by this point, because this callback runs on the
                // main thread only after onCreate, and so initializeLogic, has returned.
                _Updatewith_(_childValue);
            }

            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }

            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {

            }

            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }

            @Override
            public void onCancelled(DatabaseError _param1) {
                final int _errorCode = _param1.getCode();
                final String _errorMessage = _param1.getMessage();

            }
        };
        // With the last listener attached, initialize is done. initializeLogic then starts the
        // timers and reads the version.
        update.addChildEventListener(_update_child_listener);

    }

    /**
     * Starts the two repeating timer tasks, styles the views, applies the font, rounds the tile
     * images and reads the installed version name. The update check depends on that version.
     */
    private void initializeLogic() {
        // The banner starts hidden. Only the first connectivity tick, which runs at once, can show
        // it.
        linear_net.setVisibility(View.GONE);
        rnt = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _CheckInternetOnlineOfflineshow();
                    }
                });
            }
        };
        // A zero delay runs the first check immediately, then every 1500 ms. scheduleAtFixedRate
        // tries to keep that rate if a run is late.
        _timer.scheduleAtFixedRate(rnt, 0, 1500);
        _border_on_create();
        // Resolves to the asset "fonts/semibold.ttf". It applies only to text views that exist in
        // the window at this moment.
        _changeActivityFont("semibold");
        // The slide task is scheduled on the same Timer as the connectivity task, so both share
        // one background thread before posting to the UI thread.
        _slide_image_animation();
        // Runs on the drawables that the layout placed in the twenty online images. Nothing here
        // loads remote images into them.
        _image_round_oncreate();

        // Looks up this app's own package so versionName is the installed version that
        // _Updatewith_ compares against.
        package_name = "com.peldavia.pokigames";
        try {
            current_version = getPackageManager().getPackageInfo(package_name, PackageManager.GET_ACTIVITIES).versionName;
        } catch (Exception e) {
            // On failure the error text appears as a toast, and current_version keeps its empty
            // default.
            showMessage(e.toString());
        }
    }

    /**
     * Tears down everything started in onCreate, so no timer task or database callback touches
     * this activity's views after it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // One cancel stops the repeating connectivity and slide tasks and any pending banner-hide
        // task.
        _timer.cancel();
        // Each listener is removed from the reference it was added to. Removing it from another
        // reference would leave it attached.
        online_activity_click.removeEventListener(_online_activity_click_child_listener);
        slide_activity_click.removeEventListener(_slide_activity_click_child_listener);
        trend_activity_click.removeEventListener(_trend_activity_click_child_listener);
        update.removeEventListener(_update_child_listener);
    }

    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
    }

    /**
     * The default finish is replaced. Back opens the exit sheet, and because the sheet can be
     * cancelled, a second back closes it and the user stays here.
     */
    @Override
    public void onBackPressed() {
        _exit_app();
    }

    /**
     * Builds a GradientDrawable that fills _color, rounds every corner by _radius pixels and draws
     * a _stroke_size-pixel border in _stroke_color, then sets it as the background.
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
     * anything it cannot parse.
     */
    public void _BorderLinear(final View _view, final String _color, final double _stroke_size, final String _stroke_color, final double _radius) {
        android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
        gd.setColor(Color.parseColor(_color));
        // The double values are cut to int, so a radius of 30.9 becomes 30. These are raw pixels,
        // not dp, so the look changes with screen density.
        gd.setCornerRadius((int) _radius);
        gd.setStroke((int) _stroke_size, Color.parseColor(_stroke_color));
        _view.setBackground(gd);
    }


    /**
     * Every tile and the slide box get a white card with a 2-pixel red border and 30-pixel
     * corners. The hint box is solid red with no visible stroke and 50-pixel corners.
     */
    public void _border_on_create() {
        _BorderLinear(linear_slide, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_hintshow_3, "#b71c1c", 0, "#b71c1c", 50);
        _BorderLinear(linear_online_1, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_2, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_3, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_4, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_5, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_6, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_7, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_8, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_9, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_10, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_11, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_12, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_13, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_14, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_15, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_16, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_17, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_18, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_19, "#ffffff", 2, "#b71c1c", 30);
        _BorderLinear(linear_online_20, "#ffffff", 2, "#b71c1c", 30);
    }


    /**
     * Builds the asset path from the name, for example "semibold" becomes "fonts/semibold.ttf",
     * and stores it in fontName for overrideFonts. It then walks the whole window from the decor
     * view.
     */
    public void _changeActivityFont(final String _fontname) {
        fontName = "fonts/".concat(_fontname.concat(".ttf"));
        overrideFonts(this, getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first. Groups are recursed into, and leaf views of the matching
     * text types get the typeface. The context argument is only passed along.
     */
    private void overrideFonts(final Context context, final View v) {
        try {

            // The typeface is loaded again in each recursive call. If the asset is missing, the
            // first call throws before any child is visited, so nothing changes and one toast
            // appears.
            Typeface tf = Typeface.createFromAsset(getAssets(), fontName);
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                // Child count and order come from the tree at call time. Views added later, such
                // as dialog content, keep their own fonts.
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(tf);
            } else if (v instanceof EditText) {
                ((EditText) v).setTypeface(tf);
            } else if (v instanceof Button) {
                ((Button) v).setTypeface(tf);
            }
        } catch (Exception e) {
            // The catch wraps the whole call, including the recursion, so a failure on one child
            // is reported and its siblings are still processed.
            SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
        }
    }


    /**
     * Schedules a UI-thread task every 4000 ms, with no first delay, that shows exactly one of the
     * ten slide images and hides the rest. The counter decides which one.
     */
    public void _slide_image_animation() {
        slidetimer = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Ticks 1 to 10 show images 1 to 10. On tick 11 the counter goes to 11,
                        // nothing is toggled and it resets to 0, so image 10 stays up for 8
                        // seconds and a full cycle takes 44 seconds.
                        number++;
                        if (number == 1) {
                            imageview1.setVisibility(View.VISIBLE);
                            imageview2.setVisibility(View.GONE);
                            imageview3.setVisibility(View.GONE);
                            imageview4.setVisibility(View.GONE);
                            imageview5.setVisibility(View.GONE);
                            imageview6.setVisibility(View.GONE);
                            imageview7.setVisibility(View.GONE);
                            imageview8.setVisibility(View.GONE);
                            imageview9.setVisibility(View.GONE);
                            imageview10.setVisibility(View.GONE);
                        }
                        if (number == 2) {
                            imageview1.setVisibility(View.GONE);
                            imageview2.setVisibility(View.VISIBLE);
                            imageview3.setVisibility(View.GONE);
                            imageview4.setVisibility(View.GONE);
                            imageview5.setVisibility(View.GONE);
                            imageview6.setVisibility(View.GONE);

                            imageview7.setVisibility(View.GONE);
                            imageview8.setVisibility(View.GONE);
                            imageview9.setVisibility(View.GONE);
                            imageview10.setVisibility(View.GONE);
                        }
                        if (number == 3) {
                            imageview1.setVisibility(View.GONE);
                            imageview2.setVisibility(View.GONE);
                            imageview3.setVisibility(View.VISIBLE);
                            imageview4.setVisibility(View.GONE);
                            imageview5.setVisibility(View.GONE);
                            imageview6.setVisibility(View.GONE);
                            imageview7.setVisibility(View.GONE);
                            imageview8.setVisibility(View.GONE);
                            imageview9.setVisibility(View.GONE);
                            imageview10.setVisibility(View.GONE);
                        }
                        if (number == 4) {
                            imageview1.setVisibility(View.GONE);
                            imageview2.setVisibility(View.GONE);
                            imageview3.setVisibility(View.GONE);
                            imageview4.setVisibility(View.VISIBLE);
                            imageview5.setVisibility(View.GONE);
                            imageview6.setVisibility(View.GONE);
                            imageview7.setVisibility(View.GONE);
                            imageview8.setVisibility(View.GONE);
                            imageview9.setVisibility(View.GONE);
                            imageview10.setVisibility(View.GONE);
                        }
                        if (number == 5) {
                            imageview1.setVisibility(View.GONE);
                            imageview2.setVisibility(View.GONE);
                            imageview3.setVisibility(View.GONE);
                            imageview4.setVisibility(View.GONE);
                            imageview5.setVisibility(View.VISIBLE);
                            imageview6.setVisibility(View.GONE);
                            imageview7.setVisibility(View.GONE);
                            imageview8.setVisibility(View.GONE);
                            imageview9.setVisibility(View.GONE);
                            imageview10.setVisibility(View.GONE);
                        }
                        if (number == 6) {
                            imageview1.setVisibility(View.GONE);
                            imageview2.setVisibility(View.GONE);
                            imageview3.setVisibility(View.GONE);
                            imageview4.setVisibility(View.GONE);
                            imageview5.setVisibility(View.GONE);
                            imageview6.setVisibility(View.VISIBLE);
                            imageview7.setVisibility(View.GONE);
                            imageview8.setVisibility(View.GONE);
                            imageview9.setVisibility(View.GONE);
                            imageview10.setVisibility(View.GONE);
                        }
                        if (number == 7) {
                            imageview1.setVisibility(View.GONE);
                            imageview2.setVisibility(View.GONE);
                            imageview3.setVisibility(View.GONE);
                            imageview4.setVisibility(View.GONE);
                            imageview5.setVisibility(View.GONE);
                            imageview6.setVisibility(View.GONE);
                            imageview7.setVisibility(View.VISIBLE);
                            imageview8.setVisibility(View.GONE);
                            imageview9.setVisibility(View.GONE);
                            imageview10.setVisibility(View.GONE);
                        }
                        if (number == 8) {
                            imageview1.setVisibility(View.GONE);
                            imageview2.setVisibility(View.GONE);
                            imageview3.setVisibility(View.GONE);
                            imageview4.setVisibility(View.GONE);
                            imageview5.setVisibility(View.GONE);
                            imageview6.setVisibility(View.GONE);
                            imageview7.setVisibility(View.GONE);
                            imageview8.setVisibility(View.VISIBLE);
                            imageview9.setVisibility(View.GONE);
                            imageview10.setVisibility(View.GONE);
                        }
                        if (number == 9) {
                            imageview1.setVisibility(View.GONE);
                            imageview2.setVisibility(View.GONE);
                            imageview3.setVisibility(View.GONE);
                            imageview4.setVisibility(View.GONE);
                            imageview5.setVisibility(View.GONE);
                            imageview6.setVisibility(View.GONE);
                            imageview7.setVisibility(View.GONE);
                            imageview8.setVisibility(View.GONE);
                            imageview9.setVisibility(View.VISIBLE);
                            imageview10.setVisibility(View.GONE);
                        }
                        if (number == 10) {
                            imageview1.setVisibility(View.GONE);
                            imageview2.setVisibility(View.GONE);
                            imageview3.setVisibility(View.GONE);
                            imageview4.setVisibility(View.GONE);
                            imageview5.setVisibility(View.GONE);
                            imageview6.setVisibility(View.GONE);
                            imageview7.setVisibility(View.GONE);
                            imageview8.setVisibility(View.GONE);
                            imageview9.setVisibility(View.GONE);
                            imageview10.setVisibility(View.VISIBLE);
                        }
                        // The reset runs after the show checks in the same tick, so the next tick
                        // counts 1 and shows image 1 again.
                        if (number == 11) {
                            number = 0;
                        }
                    }
                });
            }
        };
        // It uses the same Timer as the connectivity check, so onDestroy stops the rotation too.
        _timer.scheduleAtFixedRate(slidetimer, 0, 4000);
    }


    /**
     * Replaces the image's current bitmap with a copy whose corners are rounded by 20 bitmap
     * pixels. The cast requires the view to hold a BitmapDrawable when this is called.
     */
    public void _image_corner_round(final ImageView _imageview) {
        android.graphics.drawable.BitmapDrawable drawable = (android.graphics.drawable.BitmapDrawable) _imageview.getDrawable();
        android.graphics.Bitmap bitmap = drawable.getBitmap();
        // ARGB_8888 keeps an alpha channel, so the cut-off corners can be transparent.
        android.graphics.Bitmap roundedBitmap = android.graphics.Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(roundedBitmap);
        final android.graphics.Paint paint = new android.graphics.Paint();
        final android.graphics.Rect rect = new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final android.graphics.RectF rectF = new android.graphics.RectF(rect);
        final float roundPx = 20;
        paint.setAntiAlias(true);
        // Clearing to fully transparent means only the rounded shape gets any alpha.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        // The grey round rectangle only serves as an alpha mask. Its colour never shows, because
        // the next draw replaces it.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // With SRC_IN, the source bitmap is drawn only where the destination already has alpha, so
        // it is clipped to the rounded rectangle.
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        // The radius is in bitmap pixels, so on screen it scales with the view. A 400-pixel-wide
        // bitmap shown 200 pixels wide shows corners about 10 pixels round.
        _imageview.setImageBitmap(roundedBitmap);
    }


    /**
     * The same mask-then-SRC_IN steps as _image_corner_round, but it takes a bitmap and a radius
     * in pixels and returns a new bitmap. The input is left as it was.
     */
    public static android.graphics.Bitmap getRoundedCornerBitmap(android.graphics.Bitmap bitmap, int pixels) {
        android.graphics.Bitmap roundedBitmap = android.graphics.Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(roundedBitmap);
        final android.graphics.Paint paint = new android.graphics.Paint();
        final android.graphics.Rect rect = new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final android.graphics.RectF rectF = new android.graphics.RectF(rect);
        final float roundPx = pixels;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return roundedBitmap;
    }


    /**
     * Rounds all twenty online tile images using their drawables at call time. An image whose
     * drawable is not a BitmapDrawable would stop the loop at that image.
     */
    public void _image_round_oncreate() {
        _image_corner_round(imageview_online_1);
        _image_corner_round(imageview_online_2);
        _image_corner_round(imageview_online_3);
        _image_corner_round(imageview_online_4);
        _image_corner_round(imageview_online_5);
        _image_corner_round(imageview_online_6);
        _image_corner_round(imageview_online_7);
        _image_corner_round(imageview_online_8);
        _image_corner_round(imageview_online_9);
        _image_corner_round(imageview_online_10);
        _image_corner_round(imageview_online_11);
        _image_corner_round(imageview_online_12);
        _image_corner_round(imageview_online_13);
        _image_corner_round(imageview_online_14);
        _image_corner_round(imageview_online_15);
        _image_corner_round(imageview_online_16);
        _image_corner_round(imageview_online_17);
        _image_corner_round(imageview_online_18);
        _image_corner_round(imageview_online_19);
        _image_corner_round(imageview_online_20);
    }


    /**
     * Runs every 1.5 seconds on the UI thread and drives the banner through the "connect" flag.
     * Offline, it shows the dark "No Internet !" banner and clears the flag. On the first online
     * tick after that, it shows the green "Back Online" banner once, sets the flag and hides the
     * banner 4 seconds later.
     */
    public void _CheckInternetOnlineOfflineshow() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = conMgr.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            // Only Wi-Fi and mobile networks count as online. An active network of another type
            // leaves the banner and both stored keys as they were.
            if (((activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) || (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE))) {
                net.edit().putString("net", "response").commit();
                // The flag check is what makes "Back Online" show once per reconnection. For
                // example: offline tick, flag removed; online tick, banner shown and flag set;
                // later online ticks skip this block.
                if (net.getString("net", "").equals("response") && !net.getString("connect", "").equals("yes")) {
                    linear_net.setVisibility(View.VISIBLE);
                    linear_net.setBackgroundColor(0xFF4CAF50);
                    textview2.setText("Back Online");
                    // commit writes at once, so the flag is already stored when the next tick
                    // reads it 1.5 seconds later. The flag also outlives the process, so a launch
                    // that starts online after an online exit shows no banner.
                    net.edit().putString("connect", "yes").commit();
                    // This replaces the field's reference with a one-shot task. The Timer still
                    // runs the repeating task it was given earlier.
                    rnt = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    linear_net.setVisibility(View.GONE);
                                }
                            });
                        }
                    };
                    // Scheduled once, after 4000 ms. If the device goes offline within that time,
                    // this hide still runs and can hide the "No Internet !" banner until the next
                    // tick shows it again.
                    _timer.schedule(rnt, 4000);
                }
            }
        } else {
            // The banner is shown again on every offline tick, so closing it by hand only lasts
            // until the next check.
            net.edit().putString("net", "error").commit();
            if (net.getString("net", "").equals("error")) {
                linear_net.setVisibility(View.VISIBLE);
                linear_net.setBackgroundColor(0xFF1B262C);
                textview2.setText("No Internet !");
                // Removing the flag is what lets the next online tick show "Back Online".
                net.edit().remove("connect").commit();
            }
        }
    }


    /**
     * Builds a GradientDrawable background with its own radius for each corner, in pixels and cut
     * to int, plus a stroke, and raises the view by 8 pixels of elevation.
     */
    public void _SX_CornerRadius_4(final View _view, final String _color, final String _stroke_color, final double _stroke, final double _TL, final double _TR, final double _BR, final double _BL) {
        android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
        gd.setColor(Color.parseColor(_color));
        gd.setStroke((int) _stroke, Color.parseColor(_stroke_color));
        // setCornerRadii takes eight values, an x and y pair per corner, in the order top-left,
        // top-right, bottom-right, bottom-left. Each pair uses one value, so the corners are
        // circular.
        gd.setCornerRadii(new float[]{(int) _TL,
                (int) _TL, (int) _TR,
                (int) _TR, (int) _BR,
                (int) _BR, (int) _BL,
                (int) _BL});
        _view.setBackground(gd);
        // Elevation is in pixels and only casts a shadow on platform versions that support view
        // elevation.
        _view.setElevation(8);
    }

    /**
     * Inflates the exit layout into a bottom sheet. The first button closes the app's activity
     * stack, and the second opens the app's store listing while the sheet stays open.
     */
    public void _exit_app() {
        BottomSheetDialog exitDialog = new BottomSheetDialog(Main2Activity.this);
        View dialoglayout = getLayoutInflater().inflate(R.layout.exit, null);
        exitDialog.setContentView(dialoglayout);

        // The sheet's own container is made transparent so the rounded white background given to
        // bg shows its corners.
        exitDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);


        TextView t1 = dialoglayout.findViewById(R.id.t1);
        ImageView i1 = dialoglayout.findViewById(R.id.i1);
        LinearLayout bg = dialoglayout.findViewById(R.id.bg);
        LinearLayout b1 = dialoglayout.findViewById(R.id.b1);
        LinearLayout b2 = dialoglayout.findViewById(R.id.b2);

        // All three use 25-pixel corners with the stroke set to match the fill, so no border
        // shows.
        _SX_CornerRadius_4(bg, "#ffffff", "#ffffff", 0, 25, 25, 25, 25);

        _SX_CornerRadius_4(b1, "#FCC312", "#FCC312", 0, 25, 25, 25, 25);

        _SX_CornerRadius_4(b2, "#ffffff", "#ffffff", 0, 25, 25, 25, 25);

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {

                // finishAffinity finishes this activity and every activity below it with the same
                // affinity in the task. The process itself is not ended.
                finishAffinity();
            }
        });

        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // The reused intent opens the fixed store URL with ACTION_VIEW, so the user or the
                // system picks a store app or a browser.
                intent_rate.setAction(Intent.ACTION_VIEW);
                intent_rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.peldavia.pokigames"));
                startActivity(intent_rate);
            }
        });
        // Cancelable lets a back press or a tap outside close the sheet without leaving the app.
        exitDialog.setCancelable(true);
        exitDialog.show();
    }


    /**
     * Starts an asynchronous Glide load of the URL into the view, showing the progress_animation
     * drawable until it finishes. Glide is given the application context, so the request is not
     * tied to this activity's lifecycle.
     */
    public void _glideplaceholder(final ImageView _image, final String _url) {
        Glide.with(getApplicationContext())
                .load(Uri.parse(_url))
                .placeholder(R.drawable.progress_animation)
                .into(_image);
    }

    /**
     * Compares dotted versions part by part, a missing part counting as 0, so "2" equals "2.0".
     * The result is below, at or above 0 as _first is lower than, equal to or higher than _second.
     */
    public int _compareVersion(final String _first, final String _second) {
        final String[] first = _first.split("\\.");
        final String[] second = _second.split("\\.");
        // The loop runs to the longer array. A missing part counts as 0, so "2.0.1" against "2.0"
        // reaches index 2 with 1 against 0 and returns a positive result.
        for (int i = 0; i < Math.max(first.length, second.length); i++) {
            // Each part must be a whole number. A part such as "0-beta" or an empty string makes
            // Long.parseLong throw NumberFormatException, which goes up to the database callback.
            final long a = i < first.length ? Long.parseLong(first[i]) : 0;
            final long b = i < second.length ? Long.parseLong(second[i]) : 0;
            if (a != b) {
                return Long.compare(a, b);
            }
        }
        return 0;
    }

    /**
     * Each child under "update" is checked on its own and must hold "updateVersion". "updateLink"
     * is read only when UPDATE is tapped. Two children that both name a higher version show two
     * dialogs from the shared builder updateDialog.
     */
    public void _Updatewith_(final HashMap<String, Object> _map) {
        update_version = _map.get("updateVersion").toString();
        // Versions are compared part by part as whole numbers. For example, installed "1.9"
        // against updateVersion "1.10" gives 9 < 10, and the dialog shows. Equal or higher
        // installed versions do nothing. If current_version stayed empty because the lookup in
        // initializeLogic failed, parsing it throws here.
        final int comparison = _compareVersion(current_version, update_version);
        if (comparison == 0) {

        } else {
            // The nested checks come to one rule. Only a negative comparison, meaning the
            // installed version is lower, reaches the dialog code.
            if (comparison > 0) {

            } else {
                if (comparison < 0) {
                    updateDialog.setTitle("New Version Available !");
                    updateDialog.setMessage("Dear user, A new version of your app is available, Please upgrade now !");
                    // Each call replaces the shared builder's buttons. The dialog already shown
                    // keeps the handler it was created with, and that handler holds its own
                    // child's map.
                    updateDialog.setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface _dialog, int _which) {
                            updateIntent.setAction(Intent.ACTION_VIEW);
                            // The link is read only on tap. A child without "updateLink" therefore
                            // fails at the tap, not when it arrives.
                            updateIntent.setData(Uri.parse(_map.get("updateLink").toString()));
                            startActivity(updateIntent);
                        }
                    });
                    updateDialog.setNegativeButton("LATER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface _dialog, int _which) {

                        }
                    });
                    // Without cancel, back presses and outside taps do not close it. Only UPDATE
                    // or LATER does.
                    updateDialog.setCancelable(false);
                    // create builds a new dialog from the builder's current settings, so earlier
                    // dialogs from the same builder stay on screen.
                    updateDialog.create().show();
                }
            }
        }
    }


    @Deprecated
    public void showMessage(String _s) {
        Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
    }

    @Deprecated
    public int getLocationX(View _v) {
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[0];
    }

    @Deprecated
    public int getLocationY(View _v) {
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[1];
    }

    @Deprecated
    public int getRandom(int _min, int _max) {
        Random random = new Random();
        return random.nextInt(_max - _min + 1) + _min;
    }

    @Deprecated
    public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
        ArrayList<Double> _result = new ArrayList<Double>();
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            if (_arr.valueAt(_iIdx))
                _result.add((double) _arr.keyAt(_iIdx));
        }
        return _result;
    }

    @Deprecated
    public float getDip(int _input) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
    }

    @Deprecated
    public int getDisplayWidthPixels() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Deprecated
    public int getDisplayHeightPixels() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
