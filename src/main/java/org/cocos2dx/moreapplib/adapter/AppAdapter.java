/*
 * RecyclerView adapter that lists AppData entries with an icon and a title, and opens the tapped
 * app through Constants.openApp. Each row is inflated from item_appdata and bound with data
 * binding. Icons load through Picasso, which shows a placeholder until the image arrives. The list
 * passed in is stored by reference, not copied, so later changes to it appear only after the
 * adapter is notified.
 */
package org.cocos2dx.moreapplib.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.cocos2dx.lib.R;
import org.cocos2dx.lib.databinding.ItemAppdataBinding;
import org.cocos2dx.moreapplib.model.AppData;
import org.cocos2dx.moreapplib.utils.Constants;

public class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<AppData> list;
    Activity activity;

    public AppAdapter(Activity activity, ArrayList<AppData> list) {
        this.activity=activity;
        this.list = list;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AppData appData= list.get(position);

        // The cast holds because onCreateViewHolder only ever returns AppViewHolder.
        AppViewHolder viewHolder=(AppViewHolder)holder;

        Picasso.get().load(appData.getAppicon()).placeholder(R.drawable.placeholder).into(viewHolder.binding.ivImage);

        viewHolder.binding.tvTitle.setText(appData.getTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching to RecyclerView.
        return new AppViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_appdata,parent,false));
    }

    class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemAppdataBinding binding;
        public AppViewHolder(View v) {
            super(v);
            binding= DataBindingUtil.bind(v);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the row is clicked, so a recycled row opens the item it
            // shows at that moment.
            int position=getAdapterPosition();
            AppData appData= list.get(position);
            Constants.openApp(activity,appData.getPackagename(),appData.getOpenurl());
        }
    }
}
