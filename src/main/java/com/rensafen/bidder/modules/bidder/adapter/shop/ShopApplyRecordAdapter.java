/*
 * Renders one shop's application record as a fixed list whose rows depend on bidShop.getStatus().
 * getItemCount picks the row count, getItemViewType maps each position to a status, intro,
 * divider, section, step or submit-button row, and onBindViewHolder styles each step from the
 * status and the filled ids. applyStepStartIndex, recorded by getItemViewType, turns positions
 * into step offsets for binding, click callbacks and updateDataSource, so type lookup for a step
 * row must come before those. updateDataSource swaps the shop and refreshes only the rows that
 * depend on the change.
 */
package com.rensafen.bidder.modules.bidder.adapter.shop;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.other.listener.OnItemSelectedListener;
import com.rensafen.bidder.other.utils.ResourcesUtils;

public class ShopApplyRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The click listener is attached during binding only when this is non-null, so it must be set
     * before the button row binds.
     */
    private OnSubmitButtonClickListener submitButtonClickListener;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; each code
     * maps to its own layout and holder class.
     */
    private final int ITEM_TYPE_SHOP_STATUS = 0;
    private final int ITEM_TYPE_SHOP_INTRO = 1;
    private final int ITEM_TYPE_DIVIDE = 2;
    private final int ITEM_TYPE_SECTION = 3;
    private final int ITEM_TYPE_STEP = 4;
    private final int ITEM_TYPE_BUTTON = 5;

    /**
     * Codes compared with bidShop.getStatus(). They choose the row layout, the row count and the
     * step styling.
     */
    private final int UNDONE_STATUS = 1;
    private final int UNDER_REVIEW_STATUS = 2;
    private final int MODIFY_STATUS = 3;
    private final int NO_PASS_STATUS = 4;
    private final int COMPLETE_STATUS = 5;

    /**
     * 待完善状态下的item数量,不包括门店状态
     */
    private final int UNDONE_STATUS_COUNT = 7;

    /**
     * 修改状态下的item数量
     */
    private final int MODIFY_STATUS_COUNT = 8;

    /**
     * 其他状态下的item数量
     */
    private final int OTHER_STATUS_COUNT = 7;

    //申请步骤开始的索引
    private int applyStepStartIndex;

    /**
     * The only data source. getItemCount and every bind call getStatus() on it, and step click
     * callbacks read the field again at click time.
     */
    private BidShopModel bidShop;

    /**
     * Used by the style helpers to resolve colors.
     */
    private Context mContext;
    /**
     * Receives step taps. It is stored untyped and called with the current shop and the step
     * offset.
     */
    private OnItemSelectedListener listener;


    /**
     * The shop passed here is dereferenced by getItemCount, so it must be non-null before the list
     * lays out.
     */
    public ShopApplyRecordAdapter(Context context, BidShopModel bidShop) {
        this.mContext = context;
        this.bidShop = bidShop;
    }

    @Override
    public int getItemViewType(int position) {

        // Undone layout: intro, divider and section header, then steps from position 3. With
        // UNDONE_STATUS_COUNT at 7 that gives step rows 0 to 3, the four the bind code unlocks in
        // turn.
        if (bidShop.getStatus() == UNDONE_STATUS) {
            if (position == 0) {
                return ITEM_TYPE_SHOP_INTRO;
            }

            if (position == 1) {
                return ITEM_TYPE_DIVIDE;
            }

            if (position == 2) {
                return ITEM_TYPE_SECTION;
            }

            // Stores the first step position asked for and keeps it afterwards. The first step
            // position is 3 or 5, never 0, so the check does not fire again: undone gives 3, other
            // statuses give 5.
            if (applyStepStartIndex == 0) {
                applyStepStartIndex = position;
            }
            return ITEM_TYPE_STEP;
        } else if (bidShop.getStatus() == MODIFY_STATUS) {
            if (position == 0) {
                return ITEM_TYPE_SHOP_STATUS;
            }

            if (position == 1) {
                return ITEM_TYPE_DIVIDE;
            }

            if (position == 2) {
                return ITEM_TYPE_SHOP_INTRO;
            }

            if (position == 3) {
                return ITEM_TYPE_DIVIDE;
            }

            if (position == 4) {
                return ITEM_TYPE_SECTION;
            }

            // This must stay the last row. updateDataSource refreshes position 7 directly when it
            // needs to update the button.
            if (position == 7) {
                return ITEM_TYPE_BUTTON;
            }

            if (applyStepStartIndex == 0) {
                applyStepStartIndex = position;
            }

            return ITEM_TYPE_STEP;
        } else {
            if (position == 0) {
                return ITEM_TYPE_SHOP_STATUS;
            }

            if (position == 1) {
                return ITEM_TYPE_DIVIDE;
            }

            if (position == 2) {
                return ITEM_TYPE_SHOP_INTRO;
            }

            if (position == 3) {
                return ITEM_TYPE_DIVIDE;
            }

            if (position == 4) {
                return ITEM_TYPE_SECTION;
            }

            if (applyStepStartIndex == 0) {
                applyStepStartIndex = position;
            }
            return ITEM_TYPE_STEP;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout per view type. A code outside 0 to 5 falls through to null.
        if (viewType == ITEM_TYPE_SHOP_STATUS) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_apply_record_status, parent, false);
            return new ShopStatusViewHolder(itemView);
        } else if (viewType == ITEM_TYPE_SHOP_INTRO) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_apply_record_intro, parent, false);
            return new ShopIntroViewHolder(itemView);
        } else if (viewType == ITEM_TYPE_DIVIDE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_divide, parent, false);
            return new DivideViewHolder(itemView);
        } else if (viewType == ITEM_TYPE_SECTION) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_section_header_footer, parent, false);
            return new SectionViewHolder(itemView);
        } else if (viewType == ITEM_TYPE_STEP) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_apply_record, parent, false);
            return new ApplyStepViewHolder(itemView);
        } else if (viewType == ITEM_TYPE_BUTTON) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_apply_record_button, parent, false);
            return new ButtonViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // The status row exists only outside undone status. It is green for complete, red for no
        // pass, and orange for under review or modify. Any other status keeps the layout's colors
        // but still sets the message text.
        if (holder instanceof ShopStatusViewHolder) {
            ShopStatusViewHolder shopStatusViewHolder = (ShopStatusViewHolder) holder;
            //根据门店审核状态设置不同的颜色

            if (bidShop.getStatus() == COMPLETE_STATUS) {
                ((ShopStatusViewHolder) holder).tvStatus.setBackgroundColor(shopStatusViewHolder.itemView.getContext().getResources().getColor(R.color.colorLightGreenBackground));
                ((ShopStatusViewHolder) holder).divide.setBackgroundColor(shopStatusViewHolder.itemView.getContext().getResources().getColor(R.color.colorLightGreenBorder));
                ((ShopStatusViewHolder) holder).tvStatus.setTextColor(shopStatusViewHolder.itemView.getContext().getResources().getColor(R.color.colorLightGreen));

            } else if (bidShop.getStatus() == NO_PASS_STATUS) {
                ((ShopStatusViewHolder) holder).tvStatus.setBackgroundColor(shopStatusViewHolder.itemView.getContext().getResources().getColor(R.color.colorMainRedBackground));
                ((ShopStatusViewHolder) holder).divide.setBackgroundColor(shopStatusViewHolder.itemView.getContext().getResources().getColor(R.color.colorMainBorderRed));
                ((ShopStatusViewHolder) holder).tvStatus.setTextColor(shopStatusViewHolder.itemView.getContext().getResources().getColor(R.color.colorMainLightRed));

            } else if (bidShop.getStatus() == UNDER_REVIEW_STATUS || bidShop.getStatus() == MODIFY_STATUS) {
                ((ShopStatusViewHolder) holder).tvStatus.setBackgroundColor(shopStatusViewHolder.itemView.getContext().getResources().getColor(R.color.colorOrangeBackground));
                ((ShopStatusViewHolder) holder).divide.setBackgroundColor(shopStatusViewHolder.itemView.getContext().getResources().getColor(R.color.colorOrangeBorder));
                ((ShopStatusViewHolder) holder).tvStatus.setTextColor(shopStatusViewHolder.itemView.getContext().getResources().getColor(R.color.colorOrange));
            }
            ((ShopStatusViewHolder) holder).tvStatus.setText(bidShop.getApplyProcess().getMessage());
        } else if (holder instanceof ShopIntroViewHolder) {
            ((ShopIntroViewHolder) holder).tvShopTitle.setText(bidShop.getTitle());
            ((ShopIntroViewHolder) holder).tvShopLevel.setText(bidShop.getLevel());

        } else if (holder instanceof SectionViewHolder) {
            ((SectionViewHolder) holder).tvSectionTitle.setText(((SectionViewHolder) holder).itemView.getContext().getString(R.string.profile_shop_apply_record_adapter_section_title));
        } else if (holder instanceof ButtonViewHolder) {
            // The button shows only while getModifySteps() is null or empty, meaning no step is
            // still listed for modification.
            if (TextUtils.isEmpty(bidShop.getApplyProcess().getModifySteps())) {
                ((ButtonViewHolder) holder).btnSubmit.setVisibility(View.VISIBLE);
            } else {
                ((ButtonViewHolder) holder).btnSubmit.setVisibility(View.GONE);
            }
            // The click listener is attached only if the submit listener was registered before
            // this bind.
            if (submitButtonClickListener != null) {
                ((ButtonViewHolder) holder).btnSubmit.setOnClickListener(view -> {
                    submitButtonClickListener.onclick(view);
                });
            }
        } else if (holder instanceof ApplyStepViewHolder) {
            // Status 1=没有提交申请，2=正在审核中，3=修改（审查不通过），4=没有通过审核，5=通过审核
            if (position - applyStepStartIndex == ((ApplyStepViewHolder) holder).applyRecordStepTexts.length - 1) {
                ((ApplyStepViewHolder) holder).divide.setVisibility(View.GONE);
            }
            // In undone status steps unlock in order. The offset is position minus
            // applyStepStartIndex, e.g. position 5 with start 3 gives offset 2.
            if (bidShop.getStatus() == UNDONE_STATUS) {
                // Offset 0 is always green and clickable.
                if (position - applyStepStartIndex == 0) {
                    //基本信息必定填过
                    setupApplyStepViewGreenStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_apply_record_adapter_step_item_filled);
                    addApplyStepOnClickListener((ApplyStepViewHolder) holder, (position - applyStepStartIndex));
                } else if (position - applyStepStartIndex == 1) {
                    //判断营业执照和法人身份信息是否填写
                    if (validId(bidShop.getBusinessLicenseId()) && validId(bidShop.getIdCardId())) {
                        setupApplyStepViewGreenStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_apply_record_adapter_step_item_filled);
                    } else {
                        setupApplyStepViewAwaitfilledStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_apply_record_adapter_step_item_await_filled);
                    }
                    // Offset 1 stays clickable whether it is green or still awaiting input.
                    addApplyStepOnClickListener((ApplyStepViewHolder) holder, (position - applyStepStartIndex));
                } else if (position - applyStepStartIndex == 2) {
                    // Offset 2 is green once a bank account id is set. It shows as awaiting but
                    // clickable once both ids of offset 1 are set. Otherwise it is grayed, and
                    // this bind attaches no listener.
                    if (validId(bidShop.getBankAccountId())) {
                        setupApplyStepViewGreenStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_apply_record_adapter_step_item_filled);
                        addApplyStepOnClickListener((ApplyStepViewHolder) holder, (position - applyStepStartIndex));
                    } else if (validId(bidShop.getBusinessLicenseId()) && validId(bidShop.getIdCardId())) {
                        setupApplyStepViewAwaitfilledStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_apply_record_adapter_step_item_await_filled);
                        addApplyStepOnClickListener((ApplyStepViewHolder) holder, (position - applyStepStartIndex));
                    } else {
                        // Unfilled style hides the detail and icon, so no detail string is passed.
                        setupApplyStepViewUnfilledStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex]);
                    }
                } else if (position - applyStepStartIndex == 3) {
                    //判断认证信息是否填写，前一步需已填写
                    if (validId(bidShop.getCertificationContractorId())) {
                        // A certification id makes offset 3 green even when the bank account check
                        // would fail.
                        setupApplyStepViewGreenStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_apply_record_adapter_step_item_filled);
                        addApplyStepOnClickListener((ApplyStepViewHolder) holder, (position - applyStepStartIndex));
                    } else if (validId(bidShop.getBankAccountId())) {
                        // Awaiting becomes available only once the bank account id of offset 2 is
                        // set.
                        setupApplyStepViewAwaitfilledStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_apply_record_adapter_step_item_await_filled);
                        addApplyStepOnClickListener((ApplyStepViewHolder) holder, (position - applyStepStartIndex));
                    } else {
                        setupApplyStepViewUnfilledStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex]);
                    }
                }
            } else {
                // Outside undone status every step gets the same style, except under modify, where
                // each step checks the modify list.
                switch (bidShop.getStatus()) {
                    case UNDER_REVIEW_STATUS:
                        setupApplyStepViewOrangeStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_center_segmented_item_text_under_review);
                        break;
                    case MODIFY_STATUS:
                        // getModifySteps() is searched as text for the 1-based step number with a
                        // substring test. Example: "2" makes offset 1 (position 6) red and leaves
                        // offset 0 green.
                        if (!TextUtils.isEmpty(bidShop.getApplyProcess().getModifySteps())) {
                            //若需修改的步骤包含当前步骤则为红色，否则为绿色
                            if (bidShop.getApplyProcess().getModifySteps().contains(String.valueOf(position - applyStepStartIndex + 1))) {
                                setupApplyStepViewRedStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_center_segmented_item_text_modify);
                            } else {
                                setupApplyStepViewGreenStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_apply_record_adapter_step_item_modify_complete);
                            }

                        } else {
                            //无内容,申请处理完成
                            setupApplyStepViewGreenStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_apply_record_adapter_step_item_modify_complete);
                        }
                        break;
                    case NO_PASS_STATUS:
                        // A failed review marks every step red.
                        setupApplyStepViewRedStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_apply_record_adapter_step_item_no_pass);
                        break;
                    case COMPLETE_STATUS:
                        // An approved shop shows every step green.
                        setupApplyStepViewGreenStyle((ApplyStepViewHolder) holder, ((ApplyStepViewHolder) holder).applyRecordStepTexts[position - applyStepStartIndex], R.string.profile_shop_apply_record_adapter_step_item_complete);
                        break;
                }
                // Outside undone status every step row is clickable, including for status values
                // that no case matches.
                addApplyStepOnClickListener((ApplyStepViewHolder) holder, (position - applyStepStartIndex));
            }
        }
    }

    @Override
    public int getItemCount() {
        // These counts must agree with the positions handled in getItemViewType. For example,
        // under modify, 8 rows end with the button at position 7.
        if (bidShop.getStatus() == UNDONE_STATUS) {
            return UNDONE_STATUS_COUNT;
        } else if (bidShop.getStatus() == MODIFY_STATUS) {
            return MODIFY_STATUS_COUNT;
        } else {
            return OTHER_STATUS_COUNT;
        }
    }

    /**
     * Its text and divider are recolored per status in onBindViewHolder.
     */
    public static class ShopStatusViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvStatus;
        View divide;

        public ShopStatusViewHolder(View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tv_apply_status);
            divide = itemView.findViewById(R.id.v_divide);
        }
    }

    public static class ButtonViewHolder extends RecyclerView.ViewHolder {

        AppCompatButton btnSubmit;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            btnSubmit = itemView.findViewById(R.id.btn_submit);
        }
    }

    /**
     * Shows the shop title and level from bidShop.
     */
    public static class ShopIntroViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvShopTitle;
        AppCompatTextView tvShopLevel;

        public ShopIntroViewHolder(View itemView) {
            super(itemView);
            tvShopTitle = itemView.findViewById(R.id.tv_shop_title);
            tvShopLevel = itemView.findViewById(R.id.tv_shop_level);
        }
    }

    /**
     * The header is styled in code once per holder: minimum height, centered, gray, and 14 in sp,
     * the default unit of TextView.setTextSize(float).
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvSectionTitle;

        public SectionViewHolder(View itemView) {
            super(itemView);
            tvSectionTitle = itemView.findViewById(R.id.tv_section_title);
            tvSectionTitle.setMinimumHeight((int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_40));
            tvSectionTitle.setGravity(Gravity.CENTER);
            tvSectionTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextGray));
            tvSectionTitle.setTextSize(14);
        }
    }

    public static class DivideViewHolder extends RecyclerView.ViewHolder {

        public DivideViewHolder(View itemView) {
            super(itemView);
            // Raises the divider view's minimum height to the qb_px_15 dimension.
            itemView.findViewById(R.id.v_divide).setMinimumHeight((int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_15));
        }
    }


    /**
     * applyRecordStepTexts supplies the step titles, indexed by step offset, and is loaded
     * separately for each holder.
     */
    public static class ApplyStepViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvStepTitle;
        AppCompatImageView ivStatusIcon;
        AppCompatTextView tvStepDetail;
        View divide;
        String[] applyRecordStepTexts;
        ColorStateList stepTitleColors;

        public ApplyStepViewHolder(View itemView) {
            super(itemView);
            tvStepTitle = itemView.findViewById(R.id.tv_step_title);
            // Saves the layout's title colors before any styling. The awaiting style uses them to
            // undo the gray set by the unfilled style on a reused holder.
            stepTitleColors = tvStepTitle.getTextColors();
            ivStatusIcon = itemView.findViewById(R.id.iv_status_icon);
            tvStepDetail = itemView.findViewById(R.id.tv_step_detail);
            divide = itemView.findViewById(R.id.v_divide);
            applyRecordStepTexts = ResourcesUtils.getStringArray(R.array.profile_shop_apply_record_step);
            itemView.setClickable(true);
        }
    }

    /**
     * apply step state as green
     * green status icon
     */
    private void setupApplyStepViewGreenStyle(ApplyStepViewHolder holder, String title, int string) {
        // Makes the icon visible because the awaiting and unfilled styles hide it on reused
        // holders.
        holder.tvStepTitle.setText(title);
        holder.tvStepDetail.setText(string);
        holder.tvStepDetail.setTextColor(mContext.getResources().getColor(R.color.colorLightGreen));
        holder.ivStatusIcon.setImageResource(R.mipmap.ic_check_green);
        holder.ivStatusIcon.setVisibility(View.VISIBLE);
    }

    /**
     * apply step state as red
     * show a red check icon
     */
    private void setupApplyStepViewRedStyle(ApplyStepViewHolder holder, String title, int string) {
        // Leaves the title color and the icon and detail visibility as they already are.
        holder.tvStepTitle.setText(title);
        holder.tvStepDetail.setText(string);
        holder.tvStepDetail.setTextColor(mContext.getResources().getColor(R.color.colorMainLightRed));
        holder.ivStatusIcon.setImageResource(R.mipmap.ic_check_red);
    }

    /**
     * apply step state as orange
     * show an orange review icon
     */
    private void setupApplyStepViewOrangeStyle(ApplyStepViewHolder holder, String title, int string) {
        holder.tvStepTitle.setText(title);
        holder.tvStepDetail.setText(string);
        holder.tvStepDetail.setTextColor(mContext.getResources().getColor(R.color.colorOrange));
        holder.ivStatusIcon.setImageResource(R.mipmap.icon_review);
    }

    /**
     * apply step state as await filled
     * show gray detail text
     * hide the status icon
     */
    private void setupApplyStepViewAwaitfilledStyle(ApplyStepViewHolder holder, String title, int string) {
        // Restores the title color and the detail visibility that the unfilled style changes,
        // since holders are reused across steps.
        holder.tvStepTitle.setText(title);
        holder.tvStepTitle.setTextColor(holder.stepTitleColors);
        holder.tvStepDetail.setText(string);
        holder.tvStepDetail.setVisibility(View.VISIBLE);
        holder.tvStepDetail.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
        holder.ivStatusIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * apply step state as gray
     * hide the detail text and the status icon
     */
    private void setupApplyStepViewUnfilledStyle(ApplyStepViewHolder holder, String title) {
        holder.tvStepTitle.setText(title);
        holder.tvStepTitle.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
        holder.tvStepDetail.setVisibility(View.INVISIBLE);
        holder.ivStatusIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * The type parameter is used only to accept the listener. It is stored untyped in the listener
     * field.
     */
    public <T> void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public void setOnSubmitButtonClickListener(OnSubmitButtonClickListener listener) {
        this.submitButtonClickListener = listener;
    }

    public interface OnSubmitButtonClickListener {
        void onclick(View view);
    }

    /**
     * Treats null and zero as unset, e.g. 0L gives false and 42L gives true.
     */
    private boolean validId(Long id) {
        return !(id == null || id == 0L);
    }

    /**
     * The lambda reads bidShop when tapped, so after updateDataSource the callback receives the
     * new shop. The position argument is a step offset, not an adapter position.
     */
    private void addApplyStepOnClickListener(ApplyStepViewHolder holder, int position) {
        if (listener != null) {
            holder.itemView.setOnClickListener(view -> {
                listener.itemSelected(bidShop, position);
            });
        }
    }

    /**
     * position is a step offset, and a null shop is ignored. Example: undone with start 3 and
     * offset 1 refreshes rows 4 and 5, because offset 2's state depends on the ids of offset 1.
     */
    public void updateDataSource(BidShopModel shop, int position) {
        if (shop != null) {
            bidShop = shop;
            notifyItemChanged(applyStepStartIndex + position);

            if (bidShop.getStatus() == UNDONE_STATUS) {
                //待完善状态下同时刷新下一个步骤条目
                notifyItemChanged(applyStepStartIndex + position + 1);
            }
            // Under modify, the button's visibility depends on getModifySteps(), so its row at
            // position 7 is rebound as well.
            if (bidShop.getStatus() == MODIFY_STATUS) {
                //修改状态下刷新提交申请按钮
                notifyItemChanged(7);
            }
        }
    }
}
