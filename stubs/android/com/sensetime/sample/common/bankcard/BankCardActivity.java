/*
 * Stand-in for SenseTime's bank-card scan screen (com.sensetime.sample.common, vendor sample AAR, not
 * served). No camera here: the card held up is {@link #nextCard} (null: cancelled): bank id, bank
 * name, number, card type, card name.
 */
package com.sensetime.sample.common.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BankCardActivity extends Activity {
    /** The card in front of the camera. */
    public static String[] nextCard = {"01020000", "中国工商银行", "6222020200112233445", "借记卡", "牡丹卡"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String[] card = nextCard;
                if (card == null) {
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }
                File file = new File(getCacheDir(), "st_bankcard.jpg");
                Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } catch (IOException ignored) {
                }
                Intent data = new Intent();
                data.putExtra("extra_bank_id", card[0]);
                data.putExtra("extra_bank_name", card[1]);
                data.putExtra("extra_card_number", card[2]);
                data.putExtra("extra_card_type", card[3]);
                data.putExtra("extra_card_name", card[4]);
                data.putExtra("extra_card_original_image", file.getAbsolutePath());
                data.putExtra("extra_card_result_image", file.getAbsolutePath());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
