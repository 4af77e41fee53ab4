/*
 * Shows an about screen: the back button finishes the activity, and the version label shows the
 * versionName of the app's own installed package.
 */
package com.peltario.ddbz.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltario.ddbz.R;

/**
 * 关于我们：应用名称和版本
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        try {
            // getPackageInfo throws the checked NameNotFoundException. When it does, the stack
            // trace is printed and the label keeps the text from the layout.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
