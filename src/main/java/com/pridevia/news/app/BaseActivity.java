package com.pridevia.news.app;

import android.support.v7.app.AppCompatActivity;

/**
 * The news version's screens' base activity.
 */
public class BaseActivity extends AppCompatActivity {
}
