/*
 * Binds a list of Comment items belonging to one Info into two row layouts, picked per row by
 * whether the comment has images. getItemViewType drives both getLayoutID and getViewHolder, so
 * each row's layout and holder class always match. The holders load the avatar and image grid when
 * they are constructed, and viewDeal fills in the name, time and content on each bind. In read
 * mode the time view is hidden and the creation time is appended to the nickname. Comments that
 * are not yet readable show a button that calls allowRead, which asks the server to allow the
 * comment and, on success, marks it readable and refreshes the list.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.binaryfork.spanny.Spanny;
import com.cengalabs.flatui.views.FlatButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Model.Comment;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter;
import com.zennoren.tuolsframework.myAdapter.MyPositionAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Response;

public class InfoDetailCommentAdapter extends MyPositionAdapater {
    private InfoService infoService;

    private Zennoren client;

    private boolean readMode;//为 true 时隐藏时间，显示“允许查看”按钮
    Info info;


    public InfoDetailCommentAdapter(Context context, List<?> data, Info info) {
        super(context, data);
        this.info = info;
        initApi(context);

    }

    public InfoDetailCommentAdapter(Context context, List<?> data, Info info, boolean readMode) {
        super(context, data);
        this.info = info;
        this.readMode = readMode;
        initApi(context);
    }

    /**
     * Both constructors call this, so infoService exists before any button can trigger allowRead.
     */
    private void initApi(Context context) {
        client = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(context)
                .setHasTry(false)
                .setTimeout(15L)
                .build();
        infoService = client.createApi(InfoService.class);
    }

    /**
     * The click listeners read this field when they are clicked, not when the row is bound, so
     * replacing info changes the id sent by rows that are already bound.
     */
    public void setInfo(Info info) {
        this.info = info;
    }

    @Override
    public int getViewTypeCount() {
        return 2; //有图片与无图片两种
    }

    @Override
    public int getItemViewType(int position) {
        // Every element of data must be a Comment; anything else throws ClassCastException here. A
        // null image list counts as having no images, which gives type 1.
        Comment comment = (Comment) data.get(position);
        if (comment.getImages() != null && comment.getImages().size() > 0) {
            return 0; //有图片
        }
        return 1;//无图片
    }

    @Override
    public int getLayoutID(int position) {
        if (getItemViewType(position) == 0) {
            return R.layout.item_comment_with_images;
        } else {
            return R.layout.item_comment_no_images;
        }
    }

    @Override
    public void viewDeal(View view, ICustomPositionAdapter.ViewHolder viewHolder, final int position) {
        // The holder is exactly one of the two types, so only one of these blocks runs. The
        // NoImageItem block repeats the same mode logic, but without an image grid.
        if (viewHolder instanceof ItemHolder) {

            ItemHolder holder = (ItemHolder) viewHolder;
            if (data.get(position) instanceof Comment) {
                final Comment comment = (Comment) data.get(position);
                // The creation time is shown inside the name line rather than in the hidden time
                // view.
                if (readMode) {
                    holder.time.setVisibility(View.GONE);
                    if (!comment.isCan_read()) {
                        holder.canLookBt.setVisibility(View.VISIBLE);
                    } else {
                        holder.canLookBt.setVisibility(View.GONE);
                    }

                    // This is final so the click listener can capture it. If the user is null, the
                    // name keeps whatever text the view already had.
                    final User user = comment.getUser();
                    if (user != null) {
                        Spanny spanny = new Spanny();
                        spanny.append(user.getNickname());
                        // The time is appended to the nickname in the same TextView, styled with
                        // infoListCommentTheme. For example, a nickname and a timestamp render as
                        // one line with the timestamp in the secondary style.
                        spanny.append(comment.getCreate_at(), new TextAppearanceSpan(getContext(), R.style.infoListCommentTheme));
                        holder.name.setText(spanny);
                    }

                    // The listener is attached even when the user is null; in that case a click
                    // does nothing.
                    holder.canLookBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (user != null) {
                                // The row position is passed along so the success callback can
                                // mark this exact comment readable.
                                allowRead(String.valueOf(info.getId()), String.valueOf(user.getId()), position);
                            }
                        }
                    });

                } else {
                    holder.time.setVisibility(View.VISIBLE);
                    holder.canLookBt.setVisibility(View.GONE);

                    holder.time.setText(comment.getCreate_at());

                    User user = comment.getUser();
                    if (user != null) {
                        holder.name.setText(user.getNickname());
                    }
                }

                // Content is set for both modes, after the branch.
                holder.content.setText(comment.getContent());

            }
        }

        if (viewHolder instanceof NoImageItem) {
            NoImageItem holder = (NoImageItem) viewHolder;
            if (data.get(position) instanceof Comment) {
                final Comment comment = (Comment) data.get(position);
                holder.content.setText(comment.getContent());

                if (readMode) {
                    holder.time.setVisibility(View.GONE);
                    if (!comment.isCan_read()) {
                        holder.canLookBt.setVisibility(View.VISIBLE);
                    } else {
                        holder.canLookBt.setVisibility(View.GONE);
                    }

                    final User user = comment.getUser();
                    if (user != null) {
                        Spanny spanny = new Spanny();
                        spanny.append(user.getNickname());
                        spanny.append(comment.getCreate_at(), new TextAppearanceSpan(getContext(), R.style.infoListCommentTheme));
                        holder.name.setText(spanny);
                    }

                    holder.canLookBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (user != null) {
                                allowRead(String.valueOf(info.getId()), String.valueOf(user.getId()), position);
                            }
                        }
                    });


                } else {
                    holder.time.setVisibility(View.VISIBLE);
                    holder.canLookBt.setVisibility(View.GONE);

                    holder.time.setText(comment.getCreate_at());

                    User user = comment.getUser();
                    if (user != null) {
                        holder.name.setText(user.getNickname());
                    }
                }

            }
        }
    }

    //允许该评论可读
    final void allowRead(String info_id, String user_id, final int position){
        // With no logged-in user the method returns without a request or a progress dialog.
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if(user!=null){
            // The stored token is Blowfish-decrypted before it is sent. getContext() must be a
            // BaseActivity because it is cast for the dialog calls.
            infoService.allow(AppConfig.getBlowfish().decrypt(user.getToken()), info_id, user_id)
                    .enqueue(new MyCallback<SuccessModel>(getContext()) {
                        @Override
                        public void onSuccess(Response<SuccessModel> response) {
                            ((BaseActivity) getContext()).closeProgressDialog();
                            ((Comment)data.get(position)).setCan_read(true);
                            // Rebinding after setCan_read(true) hides the button for that row,
                            // because viewDeal shows it only while isCan_read() is false.
                            notifyDataSetChanged();
                        }
                    });

            ((BaseActivity) getContext()).showProgressDialog();
        }
    }

    /**
     * This uses the same type test as getLayoutID, so an ItemHolder is only built over
     * item_comment_with_images.
     */
    @Override
    public ICustomPositionAdapter.ViewHolder getViewHolder(View view, int position) {
        if (getItemViewType(position) == 0) {
            return new ItemHolder(view, position, data.get(position), getContext());
        } else {
            return new NoImageItem(view, position, data.get(position), getContext());
        }
    }


    /**
     * Binds the avatar and up to three thumbnails once, from the data given at construction; later
     * binds through viewDeal do not touch them.
     */
    static class ItemHolder extends ICustomPositionAdapter.ViewHolder {
        @InjectView(R.id.avatar)   CircularImageView avatar;
        @InjectView(R.id.avatar_area)  RelativeLayout avatarArea;
        @InjectView(R.id.time)  TextView time;
        @InjectView(R.id.can_look_bt) FlatButton canLookBt;
        @InjectView(R.id.right_area)   RelativeLayout rightArea;
        @InjectView(R.id.name)  TextView name;
        @InjectView(R.id.content)    TextView content;
        @InjectView(R.id.imgGrid)  NoScrollGridView imgGrid;

        public ItemHolder(View convertView, int position, Object data, Context context) {
            super(data, position, convertView);

            if (data instanceof Comment) {
                Comment comment = (Comment) data;
                if (comment.getImages() != null && comment.getImages().size() > 0) {
                    imgGrid.setVisibility(View.VISIBLE);
                    List<Object> images = new ArrayList<Object>();
                    // With 5 images, subList(0, 3) copies the first three into a new list; with 2
                    // images, both are copied as they are.
                    if (comment.getImages().size() > 3) {
                        images.addAll(comment.getImages().subList(0, 3));
                    } else {
                        images.addAll(comment.getImages());
                    }

                    // The grid adapter receives at most the first three images.
                    ImageGridAdapter adapter = new ImageGridAdapter(context, images, comment);
                    imgGrid.setAdapter(adapter);

                } else {
                    imgGrid.setVisibility(View.GONE);
                }

                User user = comment.getUser();
                if (user != null) {
                    if (user.getAvatar() != null) {
                        // The avatar URL is the base URL followed directly by the medium path,
                        // with no separator added. Nothing is loaded when the user or avatar is
                        // null.
                        ImageLoader
                                .getInstance()
                                .displayImage(AppConfig.getBaseUrl()+user.getAvatar().getMedium(),
                                        avatar, MyApplication.getImgOptions(context));
                    }

                }
            }
        }
    }


    /**
     * Same avatar loading as ItemHolder, but with no image grid, matching item_comment_no_images.
     */
    static class NoImageItem extends ICustomPositionAdapter.ViewHolder {
        @InjectView(R.id.avatar)  CircularImageView avatar;
        @InjectView(R.id.avatar_area)    RelativeLayout avatarArea;
        @InjectView(R.id.time)   TextView time;
        @InjectView(R.id.can_look_bt)   FlatButton canLookBt;
        @InjectView(R.id.right_area)  RelativeLayout rightArea;
        @InjectView(R.id.name)   TextView name;
        @InjectView(R.id.content)  TextView content;

        public NoImageItem(View convertView, int position, Object data, Context context) {
            super(data, position, convertView);

            if (data instanceof Comment) {
                Comment comment = (Comment) data;
                User user = comment.getUser();
                if (user != null) {
                    if (user.getAvatar() != null) {
                        ImageLoader
                                .getInstance()
                                .displayImage(AppConfig.getBaseUrl() + user.getAvatar().getMedium(),
                                        avatar, MyApplication.getImgOptions(context));
                    }
                }
            }
        }
    }
}
