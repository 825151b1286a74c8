/*
 * Plays video or other media handed over in the launching intent, using ExoPlayer on a full-screen
 * page with a back button. initData reads a URL, an optional MIME type and an optional list of
 * URLs. With a list it queues every entry and starts at the one matching the URL; otherwise it
 * plays the single URL as a progressive source. The lifecycle hooks pause the view, stop the
 * player on onStop, re-prepare it on onResume and release it on onDestroy. The page closes when
 * playback ends or the back button is tapped.
 */
package com.rensafen.bidder.modules.chat.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityMediaPlayerBinding;
import com.rensafen.bidder.other.utils.DisplayUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaPlayerActivity extends BaseActivity<ActivityMediaPlayerBinding> {

    /**
     * Built in initData and released in onDestroy; onResume, onStop, onDestroy and onClick all
     * dereference it without a null check.
     */
    private SimpleExoPlayer mPlayer;
    private DefaultTrackSelector mTrackSelector;
    private PlayerView mPlayerView;
    private PlayerControlView mPlayerControl;

    @Override
    protected ActivityMediaPlayerBinding viewBinding() {
        return ActivityMediaPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mClLayout = mBinding.clLayout;
        StatusBar.setColor(this, mContext.getResources().getColor(R.color.black), StatusBar.Mode.LIGHT);
        mPlayerView = findViewById(R.id.player_view);
        mPlayerControl = findViewById(R.id.player_control);
        mBinding.ibtnBack.setOnClickListener(this::onClick);
        mPlayerView.requestFocus();
        // The cast assumes the layout's parent is a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mClLayout.getLayoutParams();
        //多布局适配
        layoutParams.bottomMargin = DisplayUtils.getStatusBarHeight();
        mClLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("MediaPlayerUrl");
        String mimeType = getIntent().getStringExtra("MediaPlayerMimeType");
        List<String> list = getIntent().getStringArrayListExtra("MediaPlayerList");
        mTrackSelector = new DefaultTrackSelector(mContext);
        mPlayer = new SimpleExoPlayer.Builder(mContext).setTrackSelector(mTrackSelector).build();
        mPlayerView.setPlayer(mPlayer);
        mPlayer.addListener(new PlayerEventListener());
        // Playlist mode runs only when both the URL and the list are non-empty; here the MimeType
        // extra is ignored and each item's type comes from its own extension.
        if (!TextUtils.isEmpty(url) && list != null && !list.isEmpty()) {
            int urlPosition = 0;
            List<MediaItem> mediaItems = new ArrayList<>();
            // If no entry equals the URL, urlPosition stays 0; with duplicates the last match
            // wins, e.g. list [a.mp4, b.m3u8] with url b.m3u8 starts at index 1.
            for (int i = 0; i < list.size(); i++) {
                String itemUrl = list.get(i);
                Uri itemUri = Uri.parse(itemUrl);
                mediaItems.add(new MediaItem.Builder()
                        .setUri(itemUri)
                        .setMimeType(getMimeType(itemUrl))
                        .build());
                if (itemUrl.equals(url)) {
                    urlPosition = i;
                }
            }
            // C.TIME_UNSET starts the chosen item at its default position rather than a fixed
            // offset.
            mPlayer.setMediaItems(mediaItems, urlPosition, C.TIME_UNSET);
        } else if (!TextUtils.isEmpty(url)) {
            String userAgent = Util.getUserAgent(this, "rensafen");
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
            Uri uri = Uri.parse(url);
            String type = TextUtils.isEmpty(mimeType) ? getMimeType(url) : mimeType;
            MediaItem mediaItem = new MediaItem.Builder()
                    .setUri(uri)
                    .setMimeType(type)
                    .build();
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem);
            mPlayer.setMediaSource(mediaSource);
        }
        // Setting playWhenReady before prepare makes playback begin as soon as enough data is
        // buffered.
        mPlayer.setPlayWhenReady(true);//设置播放影片
        mPlayer.prepare();//准备播放影片
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBar.setColor(this, mContext.getResources().getColor(R.color.black), StatusBar.Mode.LIGHT);
        mPlayerView.onResume();
        // onStop calls stop, which leaves the player idle, so calling prepare again lets playback
        // continue when the page returns.
        mPlayer.prepare();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayerView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy so its resources are freed while the
        // activity is still intact.
        mPlayer.release();
        super.onDestroy();
    }

    private class PlayerEventListener implements Player.EventListener {

        public PlayerEventListener() { }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // With a playlist, STATE_ENDED is reached only after the last item finishes, so the
            // page stays open between items.
            if (playbackState == Player.STATE_ENDED) {
                onBackPressed();
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_back:
                // Stopping first halts playback immediately instead of waiting for onStop.
                mPlayer.stop();
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 获取播放类型
     */
    private String getMimeType(String path) {
        File file = new File(path);
        String name = file.getName();
        // Without a dot, lastIndexOf returns -1, so the suffix is the whole name and the result is
        // VIDEO_UNKNOWN.
        String suffix = name.substring(name.lastIndexOf(".") + 1);
        if (suffix.equalsIgnoreCase("mpd")) {
            return MimeTypes.APPLICATION_MPD;
        } else if (suffix.equalsIgnoreCase("m3u8")) {
            return MimeTypes.APPLICATION_M3U8;
        } else if (suffix.equalsIgnoreCase("mp4")) {
            return MimeTypes.VIDEO_MP4;
        } else if (suffix.equalsIgnoreCase("3gpp")) {
            return MimeTypes.VIDEO_H263;
        }
        return MimeTypes.VIDEO_UNKNOWN;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    /**
     * Assigned in initView from the binding and given a bottom margin equal to the status bar
     * height there.
     */
    ConstraintLayout mClLayout;

}
