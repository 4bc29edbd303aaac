/*
 * Login screen that prefills its two fields from the values VisionApplication already holds. On
 * the login button it saves whatever was typed back to the application and then hands it to the
 * caller as the activity result. No field is checked, so empty input is stored and returned as
 * empty strings.
 */
package com.calronix.vision.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.calronix.vision.R;
import com.calronix.vision.VisionApplication;

/**
 * Login form. Login stores the id and password in VisionApplication and returns them as the
 * extras "id" and "pass" with RESULT_OK; Back leaves the default RESULT_CANCELED.
 */
public class AuthMobileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_mobile);

        // Final so the click listener can read them.
        final VisionApplication app = (VisionApplication) getApplication();
        final EditText idEdit = (EditText) findViewById(R.id.auth_id);
        final EditText passEdit = (EditText) findViewById(R.id.auth_pass);
        idEdit.setText(app.getId());
        passEdit.setText(app.getPass());

        findViewById(R.id.auth_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = idEdit.getText().toString();
                String pass = passEdit.getText().toString();
                // Stored before finish, so the application holds the new values even if the caller
                // ignores the result.
                app.setId(id);
                app.setPass(pass);

                Intent data = new Intent();
                data.putExtra("id", id);
                data.putExtra("pass", pass);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
