/*
 * Lets the user write a comment on an Info item, optionally attach pictures, and submit it. The
 * Info is taken from a sticky EventBus event when the screen is created. Picked images come back
 * as ImageEvents and are kept in imageItems, the list the grid adapter draws. On submit, the text
 * and image paths go to InfoService as either a plain request or a multipart request. On success
 * the screen closes and posts a sticky RefreshEvent carrying the new Comment and the Info.
 */
package com.zennoren.qusou.Activity.Info;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.cengalabs.flatui.views.FlatButton;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Adapter.ImageAddGridAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.AddImageItem;
import com.zennoren.qusou.Model.Comment;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.MyEvent.ImageEvent;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.NoScrollGridView;
import com.zennoren.tuolsframework.ui.ToastUtil;
import com.zennoren.tuolsframework.wq.photo.MediaChoseActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Call;
import retrofit.Response;

public class CommentInfoActivity extends MySubActivity {
    @InjectView(R.id.topLeftBt)
    Button topLeftBt;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.topRightBt)
    Button topRightBt;
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;
    @InjectView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.contentInput)
    EditText contentInput;
    @InjectView(R.id.inputArea)
    RelativeLayout inputArea;
    @InjectView(R.id.imageGrid)
    NoScrollGridView imageGrid;
    @InjectView(R.id.commentBt)
    FlatButton commentBt;
    @InjectView(R.id.inputHint)
    TextView inputHint;
    /**
     * Set only from the sticky event in onCreate. Its id becomes topic_id, and the object itself
     * is echoed back in the RefreshEvent.
     */
    Info info;
    private Zennoren apiClient;
    private ThemeDialog loginDialog;
    private InfoService infoService;
    /**
     * Invariant: the last entry is always the add cell (isLast true, no bitmap), and every entry
     * before it holds a picked image. A size of 1 therefore means nothing has been picked yet.
     */
    List<AddImageItem> imageItems = new ArrayList<>();
    private ImageAddGridAdapter imageAdapter;
    /**
     * -1 while adding a batch of images; otherwise the grid position of the image being replaced,
     * read later by onEvent for tag 136.
     */
    int selectedImageIndex = -1;
    /**
     * Shared by every decode. inSampleSize 2 halves each side, so a 4000x3000 photo decodes to
     * 2000x1500. RGB_565 stores 2 bytes per pixel, giving about 6,000,000 bytes for that bitmap.
     */
    private static BitmapFactory.Options bitmapOptions;

    static {
        bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = 2;
        bitmapOptions.inMutable = true;
        bitmapOptions.inPurgeable = true;
        bitmapOptions.inInputShareable = true;
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    @Override
    public String setTitle() {
        return "发布评论";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.comment_info_activity;
    }

    @Override
    public String getBackName() {
        return "返回";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Info arrives as a sticky event. It is removed once taken so that a later opening of
        // this screen does not pick up the same Info again; a screen created anew without it closes.
        info = EventBus.getDefault().getStickyEvent(Info.class);
        if (info != null) {
            EventBus.getDefault().removeStickyEvent(info);
        } else {
            finish();
            return;
        }
        // The infoService created here is the one submitComment uses for both request forms.
        apiClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this).setHasTry(true).setTimeout(15L).build();
        infoService = apiClient.createApi(InfoService.class);
        //dialog
        loginDialog = new ThemeDialog(getContext(), "是否要登录");
        // Shown by submitComment when no user is logged in; confirming it sends the user to
        // LoginActivity.
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                MyApplication.getInstance().redirectTo(LoginActivity.class);
            }
        });
        //添加图片按钮初始化
        AddImageItem addImageItem = new AddImageItem();
        // The grid starts with only the add cell.
        addImageItem.setIsLast(true);
        imageItems.add(addImageItem);
        imageAdapter = new ImageAddGridAdapter(this, imageItems);
        imageGrid.setAdapter(imageAdapter);
        imageAdapter.setiMyItemSelectListener(new MyAbsAdapter.IMyItemSelectListener() {
            @Override
            public void onItemClieck(View view, int position) {
                // Tapping the add cell, which is the only cell or the last one, asks for up to 6
                // images under tag 135. Tapping any other cell asks for one image under tag 136 to
                // replace that cell. With [img, img, add], tapping 2 takes the batch path, while
                // tapping 1 sets selectedImageIndex to 1. Results are handled in onEvent by the
                // same tag numbers.
                if (position == 0 && imageItems.size() == 1) {
                    //第一个添加图片按钮
                    selectedImageIndex = -1;
                    Intent mediaintent = new Intent(getContext(), MediaChoseActivity.class);
                    mediaintent.putExtra("chose_mode", 1);
                    mediaintent.putExtra("max_chose_count", 6);
                    mediaintent.putExtra("tag", 135);
                    startActivityForResult(mediaintent, 135);
                } else if (position == imageItems.size() - 1) {
                    //最后一个添加图片按钮
                    selectedImageIndex = -1;
                    Intent mediaintent = new Intent(getContext(), MediaChoseActivity.class);
                    mediaintent.putExtra("chose_mode", 1);
                    mediaintent.putExtra("max_chose_count", 6);
                    mediaintent.putExtra("tag", 135);
                    startActivityForResult(mediaintent, 135);
                } else {
                    //单个添加图片按钮
                    selectedImageIndex = position;
                    Intent mediaintent = new Intent(getContext(), MediaChoseActivity.class);
                    mediaintent.putExtra("chose_mode", 0);
                    mediaintent.putExtra("max_chose_count", 6);
                    mediaintent.putExtra("tag", 136);
                    startActivityForResult(mediaintent, 136);
                }
            }
        });
        // Clicks on commentBt are handled in onMyClick below.
        addClickListener(commentBt);
        contentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint's selected state follows the input's focus, so it lights up while the
                // user is typing.
                inputHint.setSelected(hasFocus);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, which also marks inputHint as selected through the focus
        // listener.
        contentInput.requestFocus();
    }

    @Override
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.commentBt:
                String content = contentInput.getText().toString();
                // Only a zero-length text is rejected; text made of spaces is submitted.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show(getContext(), "请输入评论内容!");
                    return;
                }
                List<String> images = new ArrayList<>();
                // The add cell has no bitmap, so it is skipped. An image whose decode returned
                // null is skipped as well, even though its path is known.
                for (AddImageItem addImageItem : imageItems) {
                    if (addImageItem.getBitmap() != null) {
                        images.add(addImageItem.getPath());
                    }
                }
                // Both branches end in submitComment; the text-only branch passes null images.
                if (images.size() > 0) {
                    submitComment(String.valueOf(info.getId()), images, content);
                } else {
                    submitTextComment(String.valueOf(info.getId()), content);
                }
                break;
        }
    }

    private void submitComment(String topicId, List<String> images, String content) {
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        // The login check comes first, so without a user no request is built and no progress
        // dialog appears.
        if (loginUser == null) {
            AlertUtil.showDialog(loginDialog);
            return;
        }
        Call<Comment> call;
        // Each image becomes its own form part under the same array-style field name, followed by
        // content and topic_id. Two images therefore give four parts.
        if (images != null && images.size() > 0) {
            MultipartBuilder builder = new MultipartBuilder();
            for (int i = 0; i < images.size(); i++) {
                builder.addFormDataPart("images_attributes[][image]", new File(images.get(i)).getName(), RequestBody.create(MediaType.parse("image/jepg"), new File(images.get(i))));
            }
            builder.addFormDataPart("content", content);
            builder.addFormDataPart("topic_id", topicId);
            // The stored token is decrypted before it is sent.
            call = infoService.comment(AppConfig.getBlowfish().decrypt(loginUser.getToken()), builder.build());
        } else {
            // With no images, the overload taking plain topicId and content fields is used instead
            // of a multipart body.
            call = infoService.comment(AppConfig.getBlowfish().decrypt(loginUser.getToken()), topicId, content);
        }
        // The call is queued before the progress dialog is shown. Both callbacks close that
        // dialog.
        call.enqueue(new MyCallback<Comment>(getContext()) {
            @Override
            public void onSuccess(Response<Comment> response) {
                closeProgressDialog();
                // The sticky RefreshEvent of type INFO_COMMENTS stays held by EventBus after this
                // screen has finished, so a later subscriber can still read the new comment and
                // its Info.
                finish();
                ToastUtil.show(CommentInfoActivity.this.getContext(), "评论成功!");
                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_COMMENTS);
                refreshEvent.setComment(response.body());
                refreshEvent.setInfo(info);
                EventBus.getDefault().postSticky(refreshEvent);
            }

            @Override
            public void onFailed(int code, ResponseBody errorResponse, Throwable t) {
                // Error handling is left to MyCallback's own onFailed; only the dialog is closed
                // here.
                super.onFailed(code, errorResponse, t);
                closeProgressDialog();
            }
        });
        showProgressDialog("处理中...");
    }

    private void submitTextComment(String topicId, String content) {
        // Passing null makes submitComment take its text-only branch.
        submitComment(topicId, null, content);
    }

    private boolean pending = false;
    private boolean ready = false;

    @Override
    public void onEvent(BaseEvent pEvent) {
        super.onEvent(pEvent);
        if (pEvent instanceof ImageEvent) {
            ImageEvent imageEvent = (ImageEvent) pEvent;
            if (imageEvent.getTag() == 135) {
                // The add cell is removed first and appended again after the new images, which
                // keeps it last. For example, [img, add] plus two picks becomes [img, p1, p2,
                // add].
                imageItems.remove(imageItems.size() - 1);
                for (String path : imageEvent.getData()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(path, bitmapOptions);
                    AddImageItem addImageItem = new AddImageItem();
                    addImageItem.setBitmap(bitmap);
                    addImageItem.setIsLast(false);
                    addImageItem.setPath(path);
                    imageItems.add(addImageItem);
                }
                AddImageItem addImageItem = new AddImageItem();
                addImageItem.setIsLast(true);
                imageItems.add(addImageItem);
                imageAdapter.notifyDataSetChanged();
                // Removing the sticky event keeps the same pick from being applied a second time.
                EventBus.getDefault().removeStickyEvent(imageEvent);
            }
            if (imageEvent.getTag() == 136) {
                ArrayList<String> images = imageEvent.getData();
                // Only the first returned path is used. It overwrites the cell recorded in
                // selectedImageIndex when that cell was tapped.
                Bitmap bitmap = BitmapFactory.decodeFile(images.get(0), bitmapOptions);
                AddImageItem addImageItem = new AddImageItem();
                addImageItem.setBitmap(bitmap);
                addImageItem.setPath(images.get(0));
                addImageItem.setIsLast(false);
                imageItems.set(selectedImageIndex, addImageItem);
                imageAdapter.notifyDataSetChanged();
                EventBus.getDefault().removeStickyEvent(imageEvent);
            }
        }
    }
}
