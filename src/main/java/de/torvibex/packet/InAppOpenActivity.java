/*
 * Finishes at once with RESULT_OK, echoing its shipmentNumber extra back; MainActivity starts it
 * for result with request code 1.
 */
package de.torvibex.packet;

import android.content.Intent;
import android.os.Bundle;

import app.shared.core.BaseActivity;

public class InAppOpenActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String shipmentNumber = getIntent().getStringExtra("shipmentNumber");
        setResult(RESULT_OK, new Intent().putExtra("shipmentNumber", shipmentNumber));

        finish();
    }

}
