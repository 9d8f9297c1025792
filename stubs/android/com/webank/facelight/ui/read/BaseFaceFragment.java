/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the base of the SDK's face screens. A screen sets its layout in setFragmentView and finds its views in it. */
package com.webank.facelight.ui.read;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public abstract class BaseFaceFragment extends Fragment implements View.OnClickListener {
    private LayoutInflater inflater;
    private ViewGroup container;
    private View rootView;

    public abstract void setFragmentView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        setFragmentView();
        return rootView;
    }

    protected void setContentView(int layoutId) {
        rootView = inflater.inflate(layoutId, container, false);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    /** the face screen keeps the screen on */
    protected void setupWindow() {
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** setupWindow under the reading screen's name */
    protected void initBaseViews() {
        setupWindow();
    }

    /** setClickListener under the reading screen's name, for its back button */
    protected void setBackClickListener(int id) {
        setClickListener(id);
    }

    protected void setClickListener(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
    }
}
