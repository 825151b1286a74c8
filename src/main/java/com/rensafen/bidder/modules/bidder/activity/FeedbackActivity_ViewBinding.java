/*
 * Looks up the feedback form's views (feedback and phone fields, word counter, photo grid, submit
 * button and photo viewer) and stores them in FeedbackActivity. It then copies one integer and
 * three strings from resources into fields of the same activity. unbind nulls only the six views.
 */
package com.rensafen.bidder.modules.bidder.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.widgets.view.PhotoViewer;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Lookups start from the window's decor view, so this runs only after the content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedback'", EditText.class);
        target.mTvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'mTvWordCount'", TextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ACEditText.class);
        target.mRvGrid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'mRvGrid'", RecyclerView.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.image_viewer, "field 'mImageViewer'", PhotoViewer.class);

        // Resources come from the source view's context, so each value is the one its
        // configuration selects, such as the locale's string.
        Resources resources = source.getContext().getResources();

        // Read once at bind time; later resource changes are not seen until the next binding.
        target.maxUploadPhotoLength = resources.getInteger(R.integer.max_upload_photo_length);
        target.code = resources.getString(R.string.code);
        target.title = resources.getString(R.string.feedback_act_title);
        target.wordCount = resources.getString(R.string.feedback_act_content_word_count);
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes repeated unbind calls fail fast.
        this.target = null;

        // The four resource-backed fields are plain values and stay set after unbinding.
        target.mEtFeedback = null;
        target.mTvWordCount = null;
        target.mEtPhone = null;
        target.mRvGrid = null;
        target.mBtnSubmit = null;
        target.mImageViewer = null;

        super.unbind();
    }
}
