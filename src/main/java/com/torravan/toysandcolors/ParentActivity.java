/*
 * Parental gate that sits between the splash screen and MainActivity. onCreate picks two random
 * digits, shows their sum as a question and stores the expected answer in result. Pressing the
 * button compares the typed number with result: a match sets ShareData.parent and opens
 * MainActivity, and anything else closes the gate.
 */
package com.torravan.toysandcolors;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torravan.toysandcolors.Device.ShareData;

import java.util.Random;

public class ParentActivity extends AppCompatActivity {
    public TextView textView;
    public int result;
    public EditText editText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent);

        // Parental gate: the user has to enter the sum of two random digits
        textView = findViewById(R.id.textView4);
        Random rand = new Random();
        // nextInt(10) gives 0 to 9 for each digit, so result ranges from 0 to 18.
        int first = rand.nextInt(10);
        int second = rand.nextInt(10);
        result = first + second;
        // For digits 3 and 4 the text reads " = 3 + 4" and the expected answer is 7.
        textView.setText(" = " + String.valueOf( first)+" + "+String.valueOf(second));




        editText = findViewById(R.id.editText);

        Button button = findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int num;
                try {
                    num = Integer.parseInt(editText.getText().toString());
                } catch (NumberFormatException e) {
                    // Empty or non-numeric input closes the gate, just like a wrong number.
                    finish();
                    return;
                }
                if(result == num) {
                    // The flag is set before MainActivity starts; SplashActivity's onResume sets
                    // it back to false.
                    ShareData.parent = true;
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
                }
                else
                {
                    finish();
                }

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Finishing on stop means each new visit to the gate builds a fresh activity and therefore
        // a fresh sum.
        finish();

    }
}
