/*
 * A MaterialDrawer entry that shows a text label and an icon resource, both set through chained
 * withName and withIcon calls. The drawer library gets a holder factory from getFactory, inflates
 * getLayoutRes and calls bindView, which copies the name and icon into the holder's views. The
 * holder looks up its label and icon views by id once, when it is created.
 */
package com.zennoren.qusou.Views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.utils.ViewHolderFactory;
import com.zennoren.qusou.R;

public class HomeItem extends AbstractDrawerItem<HomeItem> {
    protected ColorHolder selectedColor;

    protected ColorHolder textColor;
    protected ColorHolder selectedTextColor;
    protected ColorHolder disabledTextColor;
    protected Pair<Integer, ColorStateList> colorStateList;

    private String name;

    private int icon;

    public HomeItem withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * icon is a drawable resource id, and it stays 0 if this method is never called.
     */
    public HomeItem withIcon(int icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return new ItemFactory();
    }

    @Override
    public String getType() {
        return "HOME_ITEM";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home;
    }

    /**
     * The cast requires a holder made by ItemFactory. onPostBindView is called last, so any
     * post-bind listener sees the fully bound row.
     */
    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder) {
        //get the context
        Context ctx = viewHolder.itemView.getContext();
        //bind the basic view parts
        ViewHolder holder = (ViewHolder) viewHolder;

        //set the item id and tag
        holder.itemView.setId(getIdentifier());
        // Tagging the row with this item lets code that holds only the row view get back to the
        // item.
        holder.itemView.setTag(this);

        //set the text for the name
        StringHolder.applyTo(new StringHolder(name), holder.nameView);

        //set the icon
        holder.iconView.setImageResource(icon);

        //call the onPostBindView method to trigger post bind view actions (like the listener to modify the item if required)
        onPostBindView(this, holder.itemView);
    }

    public static class ItemFactory implements ViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder factory(View v) {
            return new ViewHolder(v);
        }
    }

    /**
     * findViewById returns null when the item layout lacks either id, and bindView would then fail
     * on that view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView nameView;
        ImageView iconView;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.nameView = (TextView) view.findViewById(R.id.item_main_home);
            this.iconView = (ImageView) view.findViewById(R.id.file_icon);
        }
    }
}
