/*
 * Feeds a photo-upload grid in which each picked image Uri is a photo cell with a delete button.
 * One add-photo placeholder cell follows the photos until six are reached. getItemCount decides
 * how many cells exist. getItemViewType and onBindViewHolder both treat a position with no Uri,
 * whether past the list's end or a null entry, as the placeholder. Clicks go to the
 * OnItemClickListener. setDataSet swaps the list without notifying, so callers must refresh the
 * adapter themselves.
 */
package com.rensafen.bidder.modules.bidder.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.utils.DisplayUtils;

import java.util.List;

public class FeedbackUploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * At exactly this many photos the placeholder cell is dropped.
     */
    private final int MAX_PHOTO_COUNT = 6;
    private final int TYPE_PLACEHOLDER = 1;
    private final int TYPE_PHOTO = 2;

    private Context context;
    private List<Uri> dataSet;

    private int mItemHeight;
    private OnItemClickListener onItemClickListener;

    public FeedbackUploadPhotoAdapter(Context context, List<Uri> dataSet, int columnCount, int interval) {
        this.context = context;
        this.dataSet = dataSet;
        // Cell side length: the screen width minus one gap on each side of every column, split
        // evenly with integer division. For example, width 1080, 3 columns and gap 30 give (1080 -
        // 4*30) / 3 = 320. columnCount must be non-zero.
        mItemHeight = (DisplayUtils.getScreenWidthPx() - (columnCount + 1) * interval) / columnCount;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // The placeholder sits one past the list's end, so get throws there and the catch maps
            // that position to a placeholder too.
            if (dataSet == null || dataSet.get(position) == null) {
                return TYPE_PLACEHOLDER;
            }
        } catch (IndexOutOfBoundsException e) {
            return TYPE_PLACEHOLDER;
        }
        return TYPE_PHOTO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the placeholder gets the photo layout.
        if (viewType == TYPE_PLACEHOLDER){
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_upload_placeholder, parent, false);
            return new PlaceholderViewHolder(view, mItemHeight);
        }
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_upload_photo, parent, false);
        return new PhotoViewHolder(view, mItemHeight);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
       try {
            // Uses the same test as getItemViewType, so the holder cast below matches the type
            // created for this position.
            if (dataSet!=null && dataSet.get(position) != null){
                Uri uri = dataSet.get(position);
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                ImageLoader.with(photoViewHolder.ibtnPhoto.getContext(), uri, photoViewHolder.ibtnPhoto);
                // The position reported to the listener is the one captured at bind time, not
                // re-read on click.
                photoViewHolder.ibtnPhoto.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onPhotoClick(view, position);
                    }
                });
                photoViewHolder.ibtnDel.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onDeletePhotoClick(position);
                    }
                });
            } else {
                PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
                placeholderViewHolder.uploadPhoto.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onPlaceholderClick(view);
                    }
                });
            }
        }catch (Exception e){
           // Reached when the position is past the list's end, so the placeholder's click is bound
           // here instead.
           PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
           placeholderViewHolder.uploadPhoto.setOnClickListener(view -> {
               if (onItemClickListener != null) {
                   onItemClickListener.onPlaceholderClick(view);
               }
           });
       }

    }

    @Override
    public int getItemCount() {
        // Examples: a null or empty list gives 1 (placeholder only), 3 photos give 4, and 6 photos
        // give 6 with no placeholder.
        if (dataSet == null || dataSet.isEmpty()) {
            return 1;
        } else {
            if (dataSet.size() == MAX_PHOTO_COUNT){
                return MAX_PHOTO_COUNT;
            } else {
                return dataSet.size() + 1;
            }
        }
    }

    public void setDataSet(List<Uri> dataSet) {
        this.dataSet = dataSet;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        View uploadPhoto;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            uploadPhoto = itemView.findViewById(R.id.ll_upload_photo);
        }

        public PlaceholderViewHolder(View itemView, int height) {
            super(itemView);
            uploadPhoto = itemView.findViewById(R.id.ll_upload_photo);
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageButton ibtnPhoto;
        ImageButton ibtnDel;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ibtnPhoto = itemView.findViewById(R.id.ibtn_photo);
            ibtnDel = itemView.findViewById(R.id.ibtn_del_photo);
        }

        public PhotoViewHolder(View itemView, int height) {
            super(itemView);
            ibtnPhoto = itemView.findViewById(R.id.ibtn_photo);
            ibtnDel = itemView.findViewById(R.id.ibtn_del_photo);
        }
    }


    /**
     * Callbacks for tapping a photo (with its view and position), tapping the add placeholder, and
     * tapping a photo's delete button (position only).
     */
    public interface OnItemClickListener {
        void onPhotoClick(View view, int position);

        void onPlaceholderClick(View view);

        void onDeletePhotoClick(int position);
    }
}
