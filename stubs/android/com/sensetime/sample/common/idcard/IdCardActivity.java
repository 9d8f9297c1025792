/*
 * Stand-in for SenseTime's ID-card scan screen (com.sensetime.sample.common, vendor sample AAR, not
 * served). No camera here: the card held up is {@link #nextCard} (null: cancelled). It answers with
 * the side asked for in "extra_scan_side" (1 front, 2 back) and that side's fields and photo.
 */
package com.sensetime.sample.common.idcard;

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

public class IdCardActivity extends Activity {
    /** The card in front of the camera: name, sex, nation, birthday (yyyy.MM.dd), address, number, authority, time limit. */
    public static String[] nextCard = {"张三", "男", "汉", "1990.01.01", "上海市浦东新区世纪大道100号",
            "310115199001011234", "上海市公安局浦东分局", "2020.01.01-2040.01.01"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        final int side = getIntent().getIntExtra("extra_scan_side", 1);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String[] card = nextCard;
                if (card == null) {
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }
                Intent data = new Intent();
                data.putExtra("extra_card_side", side == 2 ? 2 : 1);
                String photo = savePhoto(side == 2 ? "back" : "front");
                if (side == 2) {
                    data.putExtra("extra_authority", card[6]);
                    data.putExtra("extra_timelimit", card[7]);
                    data.putExtra("extra_back_result_image", photo);
                } else {
                    data.putExtra("extra_name", card[0]);
                    data.putExtra("extra_sex", card[1]);
                    data.putExtra("extra_nation", card[2]);
                    data.putExtra("extra_birthday", card[3]);
                    data.putExtra("extra_address", card[4]);
                    data.putExtra("extra_number", card[5]);
                    data.putExtra("extra_front_result_image", photo);
                }
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private String savePhoto(String name) {
        File file = new File(getCacheDir(), "st_idcard_" + name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
