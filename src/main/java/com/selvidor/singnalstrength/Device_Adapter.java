/*
 * Shows a list of model entries in a RecyclerView, one item_list row each. Each row gets the name,
 * MAC address, category and RSSI text, and its icon is chosen from the category text. Tapping a
 * row opens fonunded_device with the entry's getBd value under the key "bt". The list is held by
 * reference, so changes made by the owner show up after a notify call or a new adapter.
 */
package com.selvidor.singnalstrength;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class Device_Adapter extends RecyclerView.Adapter<Device_Adapter.Viewholder> {

    /**
     * This is the caller's list itself; getItemCount reads its current size.
     */
    ArrayList<model> arrayList;
    Activity activity;
   public static    String       EXTRA_DEVICE_ADDRESS;
    public Device_Adapter(Activity activity, ArrayList<model> array) {
        arrayList = array;
        this.activity = activity;

     notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view    = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list,parent,false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
             // Declared final so the click listener created below can capture the entry for this
             // position.
             final  model model = arrayList.get(position);
           holder.devicename.setText(model.devicename);
           holder.address.setText("MAC: "+model.address);
           holder.category.setText(model.device_type);
           holder.rssi.setText("RSSI: "+model.getRssi());

         // Cleared first because row views are reused; without this, a recycled row would keep the
         // previous device's icon when the category matches neither case below, such as
         // "HEADPHONES".
         holder.imageView.setImageDrawable(null);
         // Compares against the text just set from device_type, so the icon follows the strings
         // device_list writes; for example, "LAPTOP" gives R.drawable.laptop.
         if("LAPTOP".contentEquals(holder.category.getText())) {
             holder.imageView.setImageResource(R.drawable.laptop);
         }
        if("SMART PHONE".contentEquals(holder.category.getText())) {
            holder.imageView.setImageResource(R.drawable.phone);
        }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent  = new Intent(v.getContext(),fonunded_device.class);
                        intent.putExtra("bt",model.getBd());
                        v.getContext().startActivity(intent);

                    }
                });

        }




    @Override
    public int getItemCount() {
          return arrayList.size();
    }
public class Viewholder extends RecyclerView.ViewHolder {

        TextView rssi;
        TextView devicename;
        TextView address;
        TextView category;
        ImageView imageView;
    /**
     * Looks the child views up once per row, so binding does not repeat findViewById.
     */
    public Viewholder(@NonNull View itemView) {
        super(itemView);

            devicename = itemView.findViewById(R.id.device_name);
            address = itemView.findViewById(R.id.device_adress);
            category = itemView.findViewById(R.id.device_category);
        imageView    = itemView.findViewById(R.id.logo);
      rssi  = itemView.findViewById(R.id.rssi);
    }
}

}
