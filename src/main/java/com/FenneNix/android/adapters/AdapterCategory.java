/*
 * Binds a list of Category objects into item_list rows, each showing the category's drawable
 * thumbnail and its name. It keeps the list it was given rather than a copy of it, so the row
 * count and contents follow that list.
 */
package com.FenneNix.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.FenneNix.android.Model.Category;
import com.FenneNix.android.R;

import java.util.List;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.MyHolderView> {
    private List<Category> mList;
    private Context mContext;

    /**
     * Looks up the title and thumbnail views once per inflated row so that binding does not search
     * the view tree again.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {
        TextView title;
        ImageView thumbnail;

        public MyHolderView(View view) {
            super(view);
            title = view.findViewById(R.id.txtTitle);
            thumbnail = view.findViewById(R.id.imgThumbnail);
        }
    }

    public AdapterCategory(Context mContext, List<Category> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public AdapterCategory.MyHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the RecyclerView without attaching
        // the row; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new AdapterCategory.MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(AdapterCategory.MyHolderView holder, int position) {
        Category category = mList.get(position);
        // getThumbnail holds a drawable resource id such as R.drawable.one, not a bitmap or URL.
        holder.thumbnail.setImageResource(category.getThumbnail());
        holder.title.setText(category.getName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
