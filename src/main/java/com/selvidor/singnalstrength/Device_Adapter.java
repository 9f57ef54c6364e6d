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

/**
 * Rows read the activity's list directly; the reference is kept, not a copy.
 */
public class Device_Adapter extends RecyclerView.Adapter<Device_Adapter.Viewholder> {

    ArrayList<model> arrayList;
    Activity activity;
   public static    String       EXTRA_DEVICE_ADDRESS;
    public Device_Adapter(Activity activity2, ArrayList<model> array) {
        arrayList = array;
        activity =   activity2;

     notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        View v1    = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list,parent,false);
        Viewholder viewHolder = new Viewholder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
             final  model model = arrayList.get(position);
           model.setDevicename(model.getDevicename());
           model.setAdreess(model.adreess);
           holder.devicename.setText(model.devicename);
           // Shown with a prefix, e.g. "MAC: " followed by the address.
           holder.adress.setText("MAC: "+model.adreess);
           holder.device.setText(model.device_type);
           model.setBd(model.bd);
           // The RSSI string is shown as stored, e.g. "RSSI: -60".
           holder.rssi.setText("RSSI: "+model.getRssi());

         holder.imageView.setImageDrawable(null);
         if("LAPTOP".contentEquals(holder.device.getText())) {
             holder.imageView.setImageResource(R.drawable.laptop);
         }
        if("SMART PHONE".contentEquals(holder.device.getText())) {
            holder.imageView.setImageResource(R.drawable.phone);
        }

                // The model is captured per bind, so each row opens the detail screen for its own
                // device.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent  = new Intent(v.getContext(),fonunded_device.class);
                        // The detail screen reads the device from the "bt" extra.
                        intent.putExtra("bt",model.getBd());
                        v.getContext().startActivity(intent);

                    }
                });

        }




    @Override
    public int getItemCount() {
          // Counts the shared list, so devices added by the activity show once a new adapter is
          // set.
          return arrayList.size();
    }
public class Viewholder extends RecyclerView.ViewHolder {

        TextView rssi;
        TextView devicename;
        TextView adress;
        TextView device;
        ImageView imageView;
    public Viewholder(@NonNull View itemView) {
        super(itemView);

            // Views are looked up once per holder and reused on every bind.
            devicename =  (TextView) itemView.findViewById(R.id.device_name);
            adress =  (TextView) itemView.findViewById(R.id.device_adress);
            device =  (TextView) itemView.findViewById(R.id.device_category);
        imageView    =(ImageView) itemView.findViewById(R.id.logo);
      rssi  =(TextView) itemView.findViewById(R.id.rssi);
    }
}

}
