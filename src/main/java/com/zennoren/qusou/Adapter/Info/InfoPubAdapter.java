/*
 * Binds the user's own published Info items into list rows showing either the content or a hidden
 * notice, a shortened title followed by a colored type tag, and open, modify and cancel buttons.
 * Opening a row posts its Info as a sticky EventBus event, then redirects to a detail screen
 * chosen by the item's type. Modify posts the Info the same way and opens the publish screen in
 * modify mode. Cancel deletes the item on the server through InfoService and drops the row on
 * success. The typeColors map lives as long as the adapter, so each type keeps one tag color
 * across rebinds.
 */
package com.zennoren.qusou.Adapter.Info;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binaryfork.spanny.Spanny;
import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Activity.Community.CommunityDetailActivity;
import com.zennoren.qusou.Activity.Info.InfoDetailActivity;
import com.zennoren.qusou.Activity.Lukuang.LuKuangDetailActivity;
import com.zennoren.qusou.Activity.Pub.InfoPubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.spans.ButtonTextSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import butterknife.InjectView;
import de.greenrobot.event.EventBus;
import retrofit.Response;

public class InfoPubAdapter extends MyAdapater {
    /**
     * HTTP client built once per adapter; it exists only to create infoService.
     */
    private Zennoren zennoren;
    /**
     * Used only by deleteInfo.
     */
    private InfoService infoService;
    //保存各类型标签的颜色
    private HashMap<String, Integer> typeColors = new HashMap<>();
    /**
     * Picks a tag color for types that have no fixed color and no cached color yet.
     */
    private Random random = new Random();

    public InfoPubAdapter(Context context, List<?> data) {
        super(context, data);
        // Base URL comes from AppConfig, and the client is tied to the adapter's context.
        zennoren = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(context)
                .setHasTry(true)
                .build();

        infoService = zennoren.createApi(InfoService.class);
    }

    @Override
    public int getLayoutID() {
        return R.layout.item_mymsg;
    }

    @Override
    public void viewDeal(View convertView, ICustomAdapter.ViewHolder holder, final int position) {
        if (!(holder instanceof ItemHolder)) {
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        if (!(data.get(position) instanceof Info)) {
            return;
        }

        final Info info = (Info) data.get(position);
        Spanny detailSpannny = new Spanny();

        // When the reader may not see the item, a fixed notice in the hide style replaces the
        // content.
        if (!info.isCan_i_read()) {
            detailSpannny.append("信息已被隐藏,可通过评论得到楼主的许可，便可查看", new TextAppearanceSpan(getContext(), R.style.list_info_hide_style));
            itemHolder.detail.setText(detailSpannny);
        } else {
            detailSpannny.append(info.getContent(), new TextAppearanceSpan(getContext(), R.style.list_info_detail_style));
            itemHolder.detail.setText(detailSpannny);
        }

        // The creation time string is shown as received, with no formatting.
        itemHolder.time.setText(info.getCreate_at());

        Spanny titleSpannny = new Spanny();
        // Titles longer than 10 chars keep their first 9 and gain "...". A 12-char title becomes 9
        // chars plus "...", while a title of exactly 10 is kept whole.
        if (info.getTitle().length() > 10) {
            titleSpannny.append(info.getTitle().substring(0, 9) + "...");
        } else {
            titleSpannny.append(info.getTitle());
        }

        //加上标签
        int color = 0;
        // Four known types always get the same color, and the map entry is rewritten on each bind.
        if (TextUtils.equals(info.getType(), "帅男征婚")) {
            color = getContext().getResources().getColor(R.color.list_info_tag_1);
            typeColors.put(info.getType(), color);
        } else if (TextUtils.equals(info.getType(), "靓女征婚")) {
            color = getContext().getResources().getColor(R.color.list_info_tag_2);
            typeColors.put(info.getType(), color);
        } else if (TextUtils.equals(info.getType(), "房屋出售")) {
            color = getContext().getResources().getColor(R.color.list_info_tag_3);
            typeColors.put(info.getType(), color);
        } else if (TextUtils.equals(info.getType(), "家政服务")) {
            color = getContext().getResources().getColor(R.color.list_info_tag_4);
            typeColors.put(info.getType(), color);
        } else {
            // Any other type reuses its cached color, so the same type looks the same in every
            // row.
            if (typeColors.get(info.getType()) != null) {
                color = typeColors.get(info.getType());
            } else {
                // nextInt(5) yields 0 to 4. Case 4 falls to default, which reuses list_info_tag_2,
                // so that color is picked 2 times in 5 and each other color 1 time in 5. The
                // chosen color is cached, so the draw happens once per type per adapter.
                switch (random.nextInt(5)) {
                    case 0:
                        color = getContext().getResources().getColor(R.color.list_info_tag_1);
                        typeColors.put(info.getType(), color);
                        break;
                    case 1:
                        color = getContext().getResources().getColor(R.color.list_info_tag_2);
                        typeColors.put(info.getType(), color);
                        break;
                    case 2:
                        color = getContext().getResources().getColor(R.color.list_info_tag_3);
                        typeColors.put(info.getType(), color);
                        break;
                    case 3:
                        color = getContext().getResources().getColor(R.color.list_info_tag_4);
                        typeColors.put(info.getType(), color);
                        break;
                    default:
                        color = getContext().getResources().getColor(R.color.list_info_tag_2);
                        typeColors.put(info.getType(), color);
                        break;
                }
            }
        }

        // The type text is appended after the title as a button-style span filled with the chosen
        // color and drawn in white text.
        titleSpannny.append(info.getType(), new ButtonTextSpan(getContext(),
                getContext().getResources().getDimension(R.dimen.list_info_tag_text_size),
                color,
                Color.WHITE,
                0));
        itemHolder.title.setText(titleSpannny);
        // Does the same as the whole-row click below.
        itemHolder.open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both flags and the back-button label go to every detail screen opened from this
                // list.
                bundle.putBoolean("isMe", true);
                bundle.putBoolean("isMy", true);
                bundle.putString("backName", "我的信息");
                // The event is posted before the redirect and is sticky, so the target screen can
                // still receive the Info after it is created.
                EventBus.getDefault().postSticky(info);
                if (TextUtils.equals(info.getType(), "路况信息")) {
                    MyApplication.getInstance().redirectTo(LuKuangDetailActivity.class, bundle);
                } else if (TextUtils.equals(info.getType(), "趣益活动")) {
                    MyApplication.getInstance().redirectTo(CommunityDetailActivity.class, bundle);
                } else {
                    // Only the two marriage types add the isMarrage flag before the generic detail
                    // screen opens.
                    if (TextUtils.equals(info.getType(), "帅男征婚") || TextUtils.equals(info.getType(), "靓女征婚")) {
                        bundle.putBoolean("isMarrage", true);
                    }
                    MyApplication.getInstance().redirectTo(InfoDetailActivity.class, bundle);
                }
            }
        });

        // Deletion starts at once, with no confirmation step.
        itemHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteInfo(info, position);
            }
        });

        // Opens the publish screen with isModify set; the Info to edit travels as the sticky
        // event, not in the bundle.
        itemHolder.modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isModify", true);
                bundle.putString("backName", "我的信息");
                EventBus.getDefault().postSticky(info);
                MyApplication.getInstance().redirectTo(InfoPubActivity.class, bundle);
            }
        });

        // Tapping anywhere else on the row behaves like the open button.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMe", true);
                bundle.putBoolean("isMy", true);
                bundle.putString("backName", "我的信息");
                EventBus.getDefault().postSticky(info);
                if (TextUtils.equals(info.getType(), "路况信息")) {
                    MyApplication.getInstance().redirectTo(LuKuangDetailActivity.class, bundle);
                } else if (TextUtils.equals(info.getType(), "趣益活动")) {
                    MyApplication.getInstance().redirectTo(CommunityDetailActivity.class, bundle);
                } else {
                    if (TextUtils.equals(info.getType(), "帅男征婚") || TextUtils.equals(info.getType(), "靓女征婚")) {
                        bundle.putBoolean("isMarrage", true);
                    }
                    MyApplication.getInstance().redirectTo(InfoDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public ICustomAdapter.ViewHolder getViewHolder(View root) {
        return new ItemHolder(root);
    }

    /**
     * Holds the row views, injected by Butterknife from item_mymsg through the ids in the
     * annotations.
     */
    static class ItemHolder extends ICustomAdapter.ViewHolder {
        @InjectView(R.id.item_title)
        TextView title;
        @InjectView(R.id.item_detail)
        TextView detail;
        @InjectView(R.id.item_cancel_info_time)
        TextView time;
        @InjectView(R.id.item_bt_cancel)
        Button cancel;
        @InjectView(R.id.item_bt_open)
        Button open;
        @InjectView(R.id.item_bt_modify)
        Button modify;
        @InjectView(R.id.item_right_area)
        LinearLayout rightArea;

        public ItemHolder(View view) {
            super(view);
        }
    }

    //删除信息
    final void deleteInfo(final Info info, final int position) {
        // With no logged-in user, nothing is sent and no progress dialog appears.
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user == null) {
            return;
        }
        // The stored token is decrypted with AppConfig's Blowfish before it is sent, and the
        // numeric id is sent as a string. The adapter's context must be a BaseActivity, because
        // the progress dialog is shown and closed by casting to that class.
        infoService.deleteInfo(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(info.getId()))
                .enqueue(new MyCallback<SuccessModel>(getContext()) {
                    @Override
                    public void onSuccess(Response<SuccessModel> response) {
                        ((BaseActivity) InfoPubAdapter.this.getContext()).closeProgressDialog();
                        // Removes the row at the position captured when it was bound, then
                        // refreshes the list.
                        data.remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(int errorType, ResponseBody responseBody, Throwable t) {
                        // Runs the base callback's failure handling first, then closes the dialog;
                        // the row stays in the list.
                        super.onFailed(errorType, responseBody, t);
                        ((BaseActivity) InfoPubAdapter.this.getContext()).closeProgressDialog();
                    }
                });

        ((BaseActivity) getContext()).showProgressDialog("处理中...");
    }
}
