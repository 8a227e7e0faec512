/*
 * Binds a list of Info posts into item rows and lets the user like, dislike, collect or open each
 * one. viewDeal fills an ItemHolder from the Info at a position, gives the type label a color kept
 * in typeColors, and attaches the click listeners. The four action methods share one flow. Each
 * needs a logged-in user from UserDbService and otherwise shows themeDialog. With a user, it sends
 * the request through infoService, shows a progress dialog on the hosting BaseActivity, and on
 * success updates the Info.Count in data and calls notifyDataSetChanged so the row is rebound.
 * Opening a post or its comments posts the Info as a sticky EventBus event just before
 * redirecting.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.binaryfork.spanny.Spanny;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Activity.Community.CommunityDetailActivity;
import com.zennoren.qusou.Activity.Info.CommentInfoActivity;
import com.zennoren.qusou.Activity.Info.InfoDetailActivity;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.Lukuang.LuKuangDetailActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyCacheAdapater;
import com.zennoren.tuolsframework.myAdapter.MyCacheAdapater.ImgLoaderListener;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.spans.ButtonTextSpan;

import de.greenrobot.event.EventBus;
import retrofit.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class InfoAdapter extends MyCacheAdapater {
    /**
     * Maps a type string to the label color already chosen for it. A type without a fixed color
     * keeps its first random color for as long as this adapter instance lives, so its label does
     * not change color when the row is rebound.
     */
    private HashMap<String, Integer> typeColors = new HashMap<>();
    /**
     * Used only to pick a color for a type that has no fixed color and is not yet in typeColors.
     */
    private Random random = new Random();
    private Zennoren client;
    /**
     * Login prompt shared by the four action methods. It is shown whenever UserDbService reports
     * no logged-in user. The setter lets a caller replace the default dialog built in the
     * constructor.
     */
    private ThemeDialog themeDialog;
    public ThemeDialog getThemeDialog() {
        return themeDialog;
    }

    public void setThemeDialog(ThemeDialog themeDialog) {
        this.themeDialog = themeDialog;
    }

    /**
     * Retrofit-style API created from client. It supplies the like, dislike, collect and
     * deleteCollect calls.
     */
    private InfoService infoService;

    /**
     * Builds the network client and the login prompt once per adapter, so every row and every
     * click shares them.
     */
    public InfoAdapter(Context context, List<?> data) {
        super(context, data);
        client = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(context).setHasTry(true).build();
        infoService = client.createApi(InfoService.class);
        // Confirming the prompt only redirects to LoginActivity. The action that was tapped is not
        // retried after login.
        themeDialog = new ThemeDialog(context, "是否要登录");
        themeDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                MyApplication.getInstance().redirectTo(LoginActivity.class);
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.defaultitem;
    }

    @Override
    public void viewDeal(View view, ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            if (data.get(position) instanceof Info) {
                final Info info = (Info) data.get(position);
                // The item image acts as the marker for top posts. It is set to GONE in the other
                // branch so that a recycled row does not keep a marker from an earlier post.
                if (info.isTop()) {
                    itemHolder.item.setVisibility(View.VISIBLE);
                } else itemHolder.item.setVisibility(View.GONE);

                // Without a poster, the avatar and name keep whatever the recycled view last
                // showed.
                final User pzz_user = info.getPzz_user();
                if (pzz_user != null) {
                    // The avatar URL is the base URL followed by the medium-size path, for example
                    // base plus "/a/m.png". A null avatar skips loading entirely.
                    if (pzz_user.getAvatar() != null)
                        ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + pzz_user.getAvatar().getMedium(), itemHolder.avatar, MyApplication.getImgOptions(getContext()), new ImgLoaderListener());
                    itemHolder.name.setText(pzz_user.getNickname());
                }
                itemHolder.location.setText(info.getAddress());
                itemHolder.time.setText(info.getCreate_at());
                itemHolder.km.setText(Utils.distanceFormat(info.getDistance()));
                Spanny spanny = new Spanny();
                // A title longer than 10 characters is cut to its first 9 plus "...". An
                // 11-character title shows 9 characters and the dots, while a 10-character title
                // is shown whole.
                if (info.getTitle().length() > 10)
                    spanny.append(info.getTitle().substring(0, 9) + "...");
                else spanny.append(info.getTitle());

                // Four type strings always get fixed colors and are written into typeColors each
                // time. Any other type reuses its cached color or draws a new one.
                int color;
                if (TextUtils.equals(info.getType(), "帅男征婚")) {
                    color = getContext().getResources().getColor(R.color.matchColors_green);
                    typeColors.put(info.getType(), color);
                } else if (TextUtils.equals(info.getType(), "靓女征婚")) {
                    color = getContext().getResources().getColor(R.color.matchColors_pink);
                    typeColors.put(info.getType(), color);
                } else if (TextUtils.equals(info.getType(), "房屋出售")) {
                    color = getContext().getResources().getColor(R.color.matchColos_orange);
                    typeColors.put(info.getType(), color);
                } else if (TextUtils.equals(info.getType(), "家政服务")) {
                    color = getContext().getResources().getColor(R.color.matchColors_yellow);
                    typeColors.put(info.getType(), color);
                } else if (typeColors.get(info.getType()) != null) {
                    color = typeColors.get(info.getType());
                } else {
                    // nextInt(5) returns 0 to 4. The values 0 to 3 map to green, pink, orange and
                    // yellow, and 4 falls to the default, so pink is drawn for two of the five
                    // values.
                    switch (random.nextInt(5)) {
                        case 0:
                            color = getContext().getResources().getColor(R.color.matchColors_green);
                            typeColors.put(info.getType(), color);
                            break;
                        case 1:
                            color = getContext().getResources().getColor(R.color.matchColors_pink);
                            typeColors.put(info.getType(), color);
                            break;
                        case 2:
                            color = getContext().getResources().getColor(R.color.matchColos_orange);
                            typeColors.put(info.getType(), color);
                            break;
                        case 3:
                            color = getContext().getResources().getColor(R.color.matchColors_yellow);
                            typeColors.put(info.getType(), color);
                            break;
                        default:
                            color = getContext().getResources().getColor(R.color.matchColors_pink);
                            typeColors.put(info.getType(), color);
                            break;
                    }
                }
                // The type is appended after the title as a button-like span, filled with the
                // chosen color and drawn in white text.
                spanny.append(info.getType(), new ButtonTextSpan(getContext(), getContext().getResources().getDimension(R.dimen.good_button_text), color, Color.WHITE, 0));
                itemHolder.title.setText(spanny);
                Spanny detailSpanny = new Spanny();
                // When the viewer may not read the post, the content is replaced by a notice in
                // the deleted style. Otherwise the content is shown in the normal style.
                if (!info.isCan_i_read()) {
                    detailSpanny.append("信息已被隐藏,可通过评论得到楼主的许可，便可查看", new TextAppearanceSpan(getContext(), R.style.deleted));
                    itemHolder.detail.setText(detailSpanny);
                } else {
                    detailSpanny.append(info.getContent(), new TextAppearanceSpan(getContext(), R.style.normal));
                    itemHolder.detail.setText(detailSpanny);
                }

                // With no Count, the four counters and their selected states keep the recycled
                // view's old values.
                if (info.getCount() != null) {
                    Info.Count count = info.getCount();
                    itemHolder.likeBt.setText(String.valueOf(count.getLike_count()));
                    itemHolder.unLikeBt.setText(String.valueOf(count.getDislike_count()));
                    itemHolder.starBt.setText(String.valueOf(count.getCollect_count()));
                    itemHolder.commentBt.setText(String.valueOf(count.getComment_count()));
                    itemHolder.unLikeBt.setSelected(count.getIs_disliked());
                    itemHolder.likeBt.setSelected(count.getIs_liked());
                    itemHolder.starBt.setSelected(count.is_collected());
                }
                itemHolder.starBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing Count is treated as not collected, so the tap sends collect.
                        if (info.getCount()!= null&&info.getCount().is_collected())
                            uncollectInfo(String.valueOf(info.getId()),position);
                        else collectInfo(String.valueOf(info.getId()),position);
                    }
                });

                // Like and dislike listeners always send their request. The toggle direction is
                // decided only after the server answers, from the local flags.
                itemHolder.likeBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        likeInfo(String.valueOf(info.getId()),position);
                    }
                });

                itemHolder.unLikeBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dislikeInfo(String.valueOf(info.getId()),position);
                    }
                });

                itemHolder.commentBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The Info is posted sticky before the redirect, so it is already on the
                        // bus when CommentInfoActivity starts.
                        EventBus.getDefault().postSticky(info);
                        MyApplication.getInstance().redirectTo(CommentInfoActivity.class);
                    }
                });
                // Tapping the row opens a detail screen chosen by type. Ownership decides whether
                // a Bundle is passed.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
                        // Ids are compared by longValue, so equal ids held in different Long
                        // objects still match. A missing login user or poster falls to the
                        // other-user branch.
                        if (loginUser != null && pzz_user != null && loginUser.getId().longValue() == pzz_user.getId().longValue()) {
                            //  自己发布的信息
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isMe", true);
                            EventBus.getDefault().postSticky(info);
                            if (TextUtils.equals(info.getType(), "路况信息"))
                                MyApplication.getInstance().redirectTo(LuKuangDetailActivity.class, bundle);
                            else if (TextUtils.equals(info.getType(), "趣益活动"))
                                MyApplication.getInstance().redirectTo(CommunityDetailActivity.class, bundle);
                            else {
                                // Only the two matchmaking types get the extra isMarrage flag on
                                // top of isMe. All other generic types go to InfoDetailActivity
                                // with isMe alone.
                                if (TextUtils.equals(info.getType(), "帅男征婚") || TextUtils.equals(info.getType(), "靓女征婚"))
                                    bundle.putBoolean("isMarrage", true);
                                MyApplication.getInstance().redirectTo(InfoDetailActivity.class, bundle);
                            }
                        } else {
                            //  别人发布的信息
                            EventBus.getDefault().postSticky(info);
                            // Posts by other users open the same screens as for the owner but
                            // without any Bundle.
                            if (TextUtils.equals(info.getType(), "趣益活动"))
                                MyApplication.getInstance().redirectTo(CommunityDetailActivity.class);
                            else if (TextUtils.equals(info.getType(), "路况信息"))
                                MyApplication.getInstance().redirectTo(LuKuangDetailActivity.class);
                            else
                                MyApplication.getInstance().redirectTo(InfoDetailActivity.class);
                        }
                    }
                });
            }
        }
    }


    /**
     * Sends a like for infoId and, on success, toggles the local liked flag for the row at
     * position. The request is enqueued before the progress dialog is shown, and both callbacks
     * close that dialog. getContext() must be a BaseActivity, or the casts throw
     * ClassCastException.
     */
    final void likeInfo(String infoId, final int position) {
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if (loginUser != null) {
            // The stored token is passed through AppConfig.getBlowfish().decrypt before it is
            // sent.
            infoService.like(AppConfig.getBlowfish().decrypt(loginUser.getToken()), infoId)
                    .enqueue(new MyCallback<Info.Count>(getContext()) {
                        @Override
                        public void onSuccess(Response<Info.Count> response) {
                            ((BaseActivity) getContext()).closeProgressDialog();
                            // The body carries fresh like and dislike counts, while the flags are
                            // flipped here on the device.
                            Info.Count count = response.body();
                            Info info = (Info) data.get(position);
                            if (info.getCount() != null) {
                                // Liking clears a dislike, because liked and disliked are kept
                                // mutually exclusive locally. For example, liked=false and
                                // disliked=true become liked=true and disliked=false. Liking a
                                // post that is already liked only clears liked.
                                if (!info.getCount().getIs_liked()) {
                                    info.getCount().setIs_liked(true);
                                    info.getCount().setIs_disliked(false);
                                } else info.getCount().setIs_liked(false);
                                // The counts come from the server response rather than being
                                // computed here. If the row has no Count, the response is ignored
                                // apart from the redraw.
                                info.getCount().setDislike_count(count.getDislike_count());
                                info.getCount().setLike_count(count.getLike_count());
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(int code, ResponseBody responseBody, Throwable t) {
                            // super.onFailed runs MyCallback's own failure handling first. Then
                            // the dialog opened before the request is closed.
                            super.onFailed(code, responseBody, t);
                            ((BaseActivity) getContext()).closeProgressDialog();
                        }
                    });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        } else {
            AlertUtil.showDialog(themeDialog);
        }
    }

    /**
     * Mirrors likeInfo with the roles swapped: a dislike clears liked, and a second dislike clears
     * disliked. The counts again come from the response body.
     */
    final void dislikeInfo(String infoId, final int position) {
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if (loginUser != null) {
            infoService.dislike(AppConfig.getBlowfish().decrypt(loginUser.getToken()), infoId)
                    .enqueue(new MyCallback<Info.Count>(getContext()) {
                        @Override
                        public void onSuccess(Response<Info.Count> response) {
                            ((BaseActivity) getContext()).closeProgressDialog();
                            Info.Count count = response.body();
                            Info info = (Info) data.get(position);
                            if (info.getCount() != null) {
                                // For example, disliked=false and liked=true become disliked=true
                                // and liked=false.
                                if (!info.getCount().getIs_disliked()) {
                                    info.getCount().setIs_disliked(true);
                                    info.getCount().setIs_liked(false);
                                } else info.getCount().setIs_disliked(false);
                                info.getCount().setDislike_count(count.getDislike_count());
                                info.getCount().setLike_count(count.getLike_count());
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(int code, ResponseBody responseBody, Throwable t) {
                            super.onFailed(code, responseBody, t);
                            ((BaseActivity) getContext()).closeProgressDialog();
                        }
                    });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        } else {
            AlertUtil.showDialog(themeDialog);
        }
    }

    /**
     * Collecting returns only a SuccessModel with no counts, so the collect count is advanced
     * locally instead of being read back.
     */
    final void collectInfo(String infoId, final int position) {
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if (loginUser != null) {
            infoService.collect(AppConfig.getBlowfish().decrypt(loginUser.getToken()), infoId)
                    .enqueue(new MyCallback<SuccessModel>(getContext()) {
                        @Override
                        public void onSuccess(Response<SuccessModel> response) {
                            ((BaseActivity) getContext()).closeProgressDialog();
                            Info info = (Info) data.get(position);
                            if (info.getCount() != null) {
                                // For example, a collect count of 3 becomes 4 and starBt turns
                                // selected on the redraw.
                                info.getCount().setCollect_count(info.getCount().getCollect_count() + 1);
                                info.getCount().setIs_collected(true);
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(int code, ResponseBody responseBody, Throwable t) {
                            super.onFailed(code, responseBody, t);
                            ((BaseActivity) getContext()).closeProgressDialog();
                        }
                    });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        } else {
            AlertUtil.showDialog(themeDialog);
        }
    }

    /**
     * Reverses collectInfo through deleteCollect, lowering the local count by one and clearing
     * is_collected.
     */
    final void uncollectInfo(String infoId, final int position) {
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if (loginUser != null) {
            infoService.deleteCollect(AppConfig.getBlowfish().decrypt(loginUser.getToken()), infoId)
                    .enqueue(new MyCallback<SuccessModel>(getContext()) {
                        @Override
                        public void onSuccess(Response<SuccessModel> response) {
                            ((BaseActivity) getContext()).closeProgressDialog();
                            Info info = (Info) data.get(position);
                            if (info.getCount() != null) {
                                // The count is decremented without a lower bound. It relies on the
                                // flag check in the star listener, which routes here only when
                                // is_collected is true.
                                info.getCount().setCollect_count(info.getCount().getCollect_count() - 1);
                                info.getCount().setIs_collected(false);
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(int code, ResponseBody responseBody, Throwable t) {
                            super.onFailed(code, responseBody, t);
                            ((BaseActivity) getContext()).closeProgressDialog();
                        }
                    });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        } else {
            AlertUtil.showDialog(themeDialog);
        }
    }

    /**
     * Wraps each newly inflated row so that viewDeal can reach its views through the ItemHolder
     * fields.
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    /**
     * Holds the row's views, each field annotated with the id it binds to in the row layout.
     * viewDeal reads and writes these fields on every rebind.
     */
    static class ItemHolder extends ViewHolder {
        @InjectView(R.id.avatar)
        CircularImageView avatar;
        @InjectView(R.id.avatarArea)
        RelativeLayout avatarArea;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.km)
        TextView km;
        @InjectView(R.id.location)
        TextView location;
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.detail)
        TextView detail;
        @InjectView(R.id.likeBt)
        TextView likeBt;
        @InjectView(R.id.unLikeBt)
        TextView unLikeBt;
        @InjectView(R.id.commentBt)
        TextView commentBt;
        @InjectView(R.id.starBt)
        TextView starBt;
        /**
         * The item image is the top-post marker that viewDeal shows or hides.
         */
        @InjectView(R.id.item)
        ImageView item;

        public ItemHolder(View view) {
            super(view);
        }
    }
}
