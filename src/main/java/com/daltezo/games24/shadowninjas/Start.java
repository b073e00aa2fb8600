package com.daltezo.games24.shadowninjas;

import android.app.Activity;
import android.os.Bundle;

public class Start extends Activity {
    AdGameListener mAdGameListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdGameListener = new AdGameListener(this);
    }
}
