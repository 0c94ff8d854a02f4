/*
 * Feeds a fixed set of rows to an AdapterView: titles come from a string array resource, and icons
 * come from a drawable array matched by position. getView reuses recycled rows through a holder
 * stored in the view's tag. It fills the title, icon and divider of each row and, on the fourth
 * row, the service number set through setServiceNumber.
 */
package com.qualazo.store.mainFrame.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;

public class MineListAdapter extends BaseAdapter {

    /**
     * Indexed by row position in step with titles, so entry i is the icon for titles[i].
     */
    private int[] iconResIds = {R.drawable.mine_fund_money, R.drawable.mine_get_money,
			R.drawable.mine_my_score, R.drawable.mine_call_service, R.drawable.mine_go_setting };
    private String[] titles;

    private Context context;

    private String serviceNumber;

    /**
     * Rows show a new number only when getView runs again, because this setter does not refresh
     * the list itself.
     */
    public void setServiceNumber(String serviceNumber){
        this.serviceNumber = serviceNumber;
    }

    public String getServiceNumber(){
        return serviceNumber;
    }
    

	public MineListAdapter(Context context) {
        this.context = context;

        titles = this.context.getResources().getStringArray(R.array.mine_array);
    }

    @Override
    public int getCount() {
        
        return titles.length;
    }

    @Override
    public Object getItem(int i) {
        return titles[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MyHolder myHolder = null;
        // A new row is inflated and bound once and its holder is kept as the tag, so recycled rows
        // skip the id lookups.
        if (view == null){
            view = View.inflate(context, R.layout.item_mine, null);
            myHolder = new MyHolder(view);
            view.setTag(myHolder);
        }else{
            myHolder = (MyHolder) view.getTag();
        }
        myHolder.tv_title.setText(titles[i]);
        myHolder.iv_head.setBackgroundResource(iconResIds[i]);

        //最后一个去掉横线
        if (i+1 < getCount()){
            myHolder.iv_line.setVisibility(View.VISIBLE);
        }else{
            myHolder.iv_line.setVisibility(View.GONE);
        }

        // Position 3, the fourth row, swaps the arrow for the service number text; when the number
        // is empty, the text keeps whatever it already held.
        if (i == 3){
            myHolder.iv_go.setVisibility(View.GONE);
            myHolder.tv_service_number.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(serviceNumber)) {
                myHolder.tv_service_number.setText(serviceNumber);
            }
        }else{
            myHolder.iv_go.setVisibility(View.VISIBLE);
            myHolder.tv_service_number.setVisibility(View.GONE);
        }


        return view;
    }

    class MyHolder{


       @BindView(R.id.iv_head)
       ImageView iv_head;
       @BindView(R.id.tv_title)
       TextView tv_title;
       @BindView(R.id.tv_service_number)
       TextView tv_service_number;
       @BindView(R.id.iv_go)
       ImageView iv_go;
       @BindView(R.id.iv_line)
       ImageView iv_line;

       public MyHolder(View view){
           ButterKnife.bind(this, view);
       }


    }
}
