/*
 * A dialog that shows one certification QR code card and lets the user save the card as an image.
 * newInstance stores the CertificationQrCodeBean in the arguments as a Parcelable. onCreate reads
 * it back and throws if it is absent, so onCreateView can use qrCode without checks. The save
 * button requests the SAVE_WECHAT_QR_CODE permission scene, and a granted result captures the card
 * view as a bitmap, saves it to the album and shows a toast with the outcome. onStart widens the
 * window to the screen width, and the remaining lifecycle overrides forward to
 * ApmFragmentTrackHelper.
 */
package com.ixdevo.shouyintongagent.wechatcertification;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.lib.permission.PermissionRequester;
import com.ixdevo.lib.permission.PermissionScene;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.wechatcertification.CertificationQrCodeBean;
import com.ixdevo.shouyintongagent.databinding.DialogCertificationQrCodeBinding;
import com.ixdevo.shouyintongagent.utils.ImageUtil;

import kotlin.Unit;

public class QrCodeDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView. The click handlers and saveQrCodeImage rely on it, so they work only
     * after the view exists.
     */
    private DialogCertificationQrCodeBinding binding;
    /**
     * Read from the arguments in onCreate, which throws when it is missing, so it is non-null from
     * then on.
     */
    private CertificationQrCodeBean qrCode;

    public static QrCodeDialogFragment newInstance(CertificationQrCodeBean bean) {
        AppMethodBeat.i(1439);
        Bundle args = new Bundle();
        // Stored under "qrCode", the key onCreate reads back. The bean must be Parcelable to fit
        // in the arguments Bundle.
        args.putParcelable("qrCode", bean);
        QrCodeDialogFragment f = new QrCodeDialogFragment();
        f.setArguments(args);

        AppMethodBeat.o(1439);
        return f;
    }

    /**
     * Written as a callback in Kotlin function form, hence the Unit return type. It saves only
     * when aBoolean is true and does nothing on denial.
     */
    private Unit onSavePermissionResult(Boolean aBoolean) {
        AppMethodBeat.i(1451);
        if (aBoolean) {
            saveQrCodeImage();
        }

        AppMethodBeat.o(1451);
        return null;
    }

    private void saveQrCodeImage() {
        AppMethodBeat.i(1447);
        // Only the included qrCodeLayout card is captured. The close image and save text belong to
        // the outer binding and are left out of the image.
        boolean saveRet = ImageUtil.saveBitmapToAlbum(requireContext(),
                ImageUtil.captureView(binding.qrCodeLayout.getRoot()));
        // The toast message depends on the boolean returned by saveBitmapToAlbum.
        Toast.makeText(requireContext(),
                getString(saveRet ? R.string.text_picture_save_success : R.string.text_picture_save_fail),
                Toast.LENGTH_SHORT).show();
        AppMethodBeat.o(1447);
    }

    private void onSaveClick(View v) {
        AppMethodBeat.i(1449);
        YkAutoTrackHelper.trackViewOnClick(v);
        // Saving waits for the permission result, so nothing is written until
        // onSavePermissionResult receives true.
        PermissionRequester.INSTANCE.request(requireActivity(),
                PermissionScene.SAVE_WECHAT_QR_CODE, this::onSavePermissionResult);
        AppMethodBeat.o(1449);
    }

    private void onCloseClick(View v) {
        AppMethodBeat.i(1453);
        YkAutoTrackHelper.trackViewOnClick(v);
        this.dismiss();
        AppMethodBeat.o(1453);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(1440);
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            qrCode = args.getParcelable("qrCode");
        }
        // A missing argument fails fast here instead of causing a null dereference later in
        // onCreateView.
        if (qrCode == null) {
            RuntimeException exception = new IllegalArgumentException("\u672a\u4f20\u53c3");
            // o is called before the throw so that the trace pair opened above is closed on this
            // exit too.
            AppMethodBeat.o(1440);
            throw exception;
        }
        AppMethodBeat.o(1440);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppMethodBeat.i(1443);
        binding = (DialogCertificationQrCodeBinding) DataBindingUtil.inflate(inflater,
                R.layout.dialog_certification_qr_code, container, false);

        binding.closeImage.setOnClickListener(this::onCloseClick);
        binding.qrCodeLayout.merchantNameText.setText(qrCode.getMerchantName());
        binding.qrCodeLayout.merchantWxIdText.setText(qrCode.getMerchantWxId());
        binding.qrCodeLayout.applicantText.setText(qrCode.getApplicant());
        binding.qrCodeLayout.tipText.setText(getString(R.string.wechat_certification_tips, qrCode.getApplicant()));
        Glide.with(this).load(qrCode.getCodeUrl()).into(binding.qrCodeLayout.qrCodeImage);

        binding.saveText.setOnClickListener(this::onSaveClick);

        View view = binding.getRoot();
        AppMethodBeat.o(1443);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApmFragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApmFragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(1445);
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width becomes the full screen width in pixels, while height keeps the window's current
        // height attribute.
        getDialog().getWindow().setLayout(
                metrics.widthPixels, getDialog().getWindow().getAttributes().height
        );
        // The transparent drawable replaces the dialog window's default background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppMethodBeat.o(1445);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This and the other tracking overrides call super first, then report the lifecycle event
        // to ApmFragmentTrackHelper.
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
