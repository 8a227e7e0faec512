/*
 * Shows the comments of one info item in a list. For each comment it picks one of two layouts, one
 * with an image grid and one without, and fills the matching holder with avatar, nickname, time
 * and text. getLayoutID and getViewHolder apply the same image test, so each position gets the
 * holder that fits its layout, and viewDeal then fills it. In canLookMode the creation time joins
 * the name line, and comments the reader cannot yet see get a button that calls allowLook.
 * allowLook asks InfoService to grant the commenter access and, on success, marks the comment
 * readable and refreshes the list.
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
import com.zennoren.tuolsframework.myAdapter.MyPositionCacheAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Response;

public class InfoCommentAdapter extends MyPositionCacheAdapater {

    /**
     * Every constructor creates the client and service in setupApi, and allowLook relies on
     * infoService being set.
     */
    private Zennoren apiClient;
    private InfoService infoService;
    /**
     * Supplies the id that allowLook sends; setInfo can replace it after construction.
     */
    Info info;
    /**
     * Sent as the info id only when info is null. Only the five-argument constructor sets it, so
     * it stays null otherwise.
     */
    String ownerId;
    //为 true 时隐藏时间，并对未许可的评论显示许可查看按钮
    private boolean canLookMode;

    /**
     * Leaves canLookMode false, so rows show the separate time view and no permission button.
     */
    public InfoCommentAdapter(Context context, List<?> list, Info info) {
        super(context, list);
        this.info = info;
        setupApi(context);
    }

    public InfoCommentAdapter(Context context, List<?> list, Info info,boolean canLookMode) {
        super(context, list);
        this.info = info;
        this.canLookMode = canLookMode;
        setupApi(context);
    }

    public InfoCommentAdapter(Context context, List<?> list, Info info,boolean canLookMode,String ownerId) {
        super(context, list);
        this.info = info;
        this.canLookMode = canLookMode;
        setupApi(context);
        this.ownerId = ownerId;
    }

    /**
     * Builds the client against AppConfig's base API with setHasTry(false) and a timeout of 15,
     * then creates the InfoService that allowLook uses.
     */
    private void setupApi(Context context){
        apiClient = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(context)
                .setHasTry(false)
                .setTimeout(15L)
                .build();
        infoService = apiClient.createApi(InfoService.class);
    }

    /**
     * The click handlers read info when clicked, so a new value affects later grant requests
     * without rebinding.
     */
    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Every item must be a Comment, since it is cast without a check. A comment whose image list
     * is non-null and non-empty gets layout 7a; a null or empty list gets 7b. getViewHolder
     * repeats this test and must stay in step with it.
     */
    @Override
    public int getLayoutID(int position) {
        Comment c = (Comment)data.get(position);
        if(c.getImages() != null && c.getImages().size() > 0){
            // 带图片的评论布局
            return R.layout.info_comment_adapter_7a;
        }else{
            // 无图片的评论布局
            return R.layout.info_comment_adapter_7b;
        }
    }

    /**
     * Fills a holder by its type. The two branches differ only in the holder class, because
     * ItemHolder sets up its image grid in its own constructor. A non-Comment item binds nothing,
     * and a comment without a user gets only its content text.
     */
    @Override
    public void viewDeal(View view, ICustomPositionAdapter.ViewHolder viewHolder, final int position) {
        if(viewHolder instanceof ItemHolder){
            ItemHolder holder = (ItemHolder)viewHolder;
            if(data.get(position) instanceof Comment){
                final Comment c = (Comment)data.get(position);
                final User user = c.getUser();
                if(user != null){
                    if(user.getAvatar() != null){
                        // The avatar's medium path is joined to AppConfig's base URL to form the
                        // full image address.
                        String url = AppConfig.getBaseUrl() + user.getAvatar().getMedium();
                        ImageLoader.getInstance().displayImage(url,holder.avatar, MyApplication.getImgOptions(getContext()),new MyPositionCacheAdapater.ImgLoaderListener());
                    }
                    if(canLookMode){
                        holder.time.setVisibility(View.GONE);
                        // The button appears only for comments the reader may not see yet. After a
                        // successful grant, can_read turns true and the rebind hides the button.
                        if(!c.isCan_read()){
                            holder.canLookBt.setVisibility(View.VISIBLE);
                        }else{
                            holder.canLookBt.setVisibility(View.GONE);
                        }
                        // The time view is hidden in this mode, so nickname and creation time
                        // share one TextView, with the time styled by span_comment_time.
                        Spanny spannyString = new Spanny();
                        spannyString.append(user.getNickname());
                        spannyString.append(c.getCreate_at(),new TextAppearanceSpan(getContext(), R.style.span_comment_time));
                        holder.name.setText(spannyString);
                        holder.canLookBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Picks the id at click time: info's id when info is set,
                                // otherwise ownerId. position and user come from this bind.
                                String infoId = info != null ? String.valueOf(info.getId()) : ownerId;
                                allowLook(infoId, String.valueOf(user.getId()),position);
                            }
                        });
                    }else{
                        // Outside canLookMode the name and time go to separate views and the
                        // button stays hidden.
                        holder.time.setVisibility(View.VISIBLE);
                        holder.canLookBt.setVisibility(View.GONE);
                        holder.name.setText(user.getNickname());
                        holder.time.setText(c.getCreate_at());
                    }

                }
                holder.content.setText(c.getContent());
            }
        }else if(viewHolder instanceof NoImageHolder){
            // Same binding as the image branch, on the holder that has no img_grid.
            NoImageHolder holder = (NoImageHolder)viewHolder;
            if(data.get(position) instanceof Comment){
                final Comment c = (Comment)data.get(position);
                final User user = c.getUser();
                if(user != null){
                    if(user.getAvatar() != null){
                        String url = AppConfig.getBaseUrl() + user.getAvatar().getMedium();
                        ImageLoader.getInstance().displayImage(url,holder.avatar, MyApplication.getImgOptions(getContext()),new MyPositionCacheAdapater.ImgLoaderListener());
                    }
                    if(canLookMode){
                        holder.time.setVisibility(View.GONE);
                        if(!c.isCan_read()){
                            holder.canLookBt.setVisibility(View.VISIBLE);
                        }else{
                            holder.canLookBt.setVisibility(View.GONE);
                        }
                        Spanny spannyString = new Spanny();
                        spannyString.append(user.getNickname());
                        spannyString.append(c.getCreate_at(),new TextAppearanceSpan(getContext(), R.style.span_comment_time));
                        holder.name.setText(spannyString);
                        holder.canLookBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String infoId = info != null ? String.valueOf(info.getId()) : ownerId;
                                allowLook(infoId, String.valueOf(user.getId()),position);
                            }
                        });
                    }else{
                        holder.time.setVisibility(View.VISIBLE);
                        holder.canLookBt.setVisibility(View.GONE);
                        holder.name.setText(user.getNickname());
                        holder.time.setText(c.getCreate_at());
                    }

                }
                holder.content.setText(c.getContent());
            }
        }
    }

    /**
     * 许可用户查看评论
     * @param infoId
     * @param userId
     */
    final void allowLook(String infoId, String userId, final int position){
        // Does nothing when no user is logged in. Otherwise it decrypts the stored token with
        // AppConfig's Blowfish instance and sends it with the commenter's id and the info id. It
        // then shows a progress dialog; both here and in the success handler the context is cast
        // to BaseActivity, so the adapter must be created with such an activity.
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if(user != null){
            // On success it closes the dialog, marks the comment at the captured position
            // readable, and rebinds all rows so that comment's button hides. The position dates
            // from the bind, so the list must keep its order while the call is pending.
            infoService.allow(AppConfig.getBlowfish().decrypt(user.getToken()), userId,infoId).enqueue(new MyCallback<SuccessModel>(getContext()) {
                @Override
                public void onSuccess(Response<SuccessModel> response) {
                    ((BaseActivity)InfoCommentAdapter.this.getContext()).closeProgressDialog();
                    ((Comment) data.get(position)).setCan_read(true);
                    notifyDataSetChanged();
                }
            });
            ((BaseActivity)getContext()).showProgressDialog();
        }
    }

    /**
     * Uses the same image test as getLayoutID: rows with layout 7a get ItemHolder with the grid,
     * and rows with 7b get NoImageHolder.
     */
    @Override
    public ICustomPositionAdapter.ViewHolder getViewHolder(View convertView, int position) {
        Comment c = (Comment)data.get(position);
        if(c.getImages() != null && c.getImages().size() > 0){
            return new ItemHolder(convertView, position, data.get(position), getContext());
        }else{
            return new NoImageHolder(convertView, position, data.get(position), getContext());
        }
    }

    /**
     * Holder for layout 7b, filled by the matching ViewInjector. Its Context argument is unused,
     * and the superclass takes item, position and view in that order.
     */
    static class NoImageHolder extends ICustomPositionAdapter.ViewHolder{

        @InjectView(R.id.avatar)
        CircularImageView avatar;
        @InjectView(R.id.avatar_area)
        RelativeLayout avatarArea;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.can_look_bt)
        FlatButton canLookBt;
        @InjectView(R.id.right_area)
        RelativeLayout rightArea;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.content)
        TextView content;

        public NoImageHolder(View v, int p, Object o, Context c) {
            super(o, p, v);
        }
    }

    /**
     * Holder for layout 7a; it adds the image grid, which is filled when the holder is created.
     */
    static class ItemHolder extends ICustomPositionAdapter.ViewHolder{

        @InjectView(R.id.avatar)
        CircularImageView avatar;
        @InjectView(R.id.avatar_area)
        RelativeLayout avatarArea;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.can_look_bt)
        FlatButton canLookBt;
        @InjectView(R.id.right_area)
        RelativeLayout rightArea;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.content)
        TextView content;
        @InjectView(R.id.img_grid)
        NoScrollGridView imgGrid;

        public ItemHolder(View v, int p, Object o, Context c) {
            super(o, p, v);
            // Reads imgGrid right after the superclass constructor, so the views must already be
            // bound when it returns. The grid shows at most three images: a comment with 5 images
            // passes subList(0,3), the first three, while one with 2 images passes both.
            if(o instanceof Comment){
                Comment comment = (Comment)o;
                if(comment.getImages() != null && comment.getImages().size() > 0){
                    imgGrid.setVisibility(View.VISIBLE);
                    List imgs = new ArrayList();
                    if(comment.getImages().size() > 3){
                        imgs.addAll(comment.getImages().subList(0,3));
                    }else{
                        imgs.addAll(comment.getImages());
                    }
                    // ImageGridAdapter receives the whole comment as well as the trimmed list.
                    ImageGridAdapter imageGridAdapter = new ImageGridAdapter(c,imgs,comment);
                    imgGrid.setAdapter(imageGridAdapter);
                }else{
                    // Reached only when the holder gets a comment without images, which
                    // getViewHolder never produces for this class.
                    imgGrid.setVisibility(View.GONE);
                }
            }
        }
    }
}
