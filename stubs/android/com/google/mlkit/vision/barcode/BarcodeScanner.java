/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit, not served on Maven Central; its
 * recogniser is a bundled model). No model runs here: process finds no barcode.
 */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public class BarcodeScanner implements AutoCloseable {
    BarcodeScanner() {
    }

    public Task<List<Barcode>> process(InputImage image) {
        final List<Barcode> found = Collections.emptyList();
        return new Task<List<Barcode>>() {
            @Override
            public Task<List<Barcode>> addOnSuccessListener(OnSuccessListener<? super List<Barcode>> listener) {
                listener.onSuccess(found);
                return this;
            }

            @Override
            public Task<List<Barcode>> addOnFailureListener(OnFailureListener listener) {
                return this;
            }

            @Override
            public Task<List<Barcode>> addOnCompleteListener(OnCompleteListener<List<Barcode>> listener) {
                listener.onComplete(this);
                return this;
            }
        };
    }

    @Override
    public void close() {
    }
}
