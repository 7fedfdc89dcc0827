/*
 * Shows a bottom popup with two four-column grids: buildings on top and the floors of the selected
 * building below. The floor list always ends with a shared "全部" entry. Tapping a building rebuilds
 * the floor grid from that building's list plus the shared entry, and tapping a floor checks it.
 * Confirm reports the selected building together with either the tapped floor or the shared entry.
 * The constructor needs a non-empty building list, starts with the first building selected, and
 * shows the window immediately. The listeners are attached afterwards through chained setters.
 */
package com.obtaren.oa.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoomBuildingFloor;
import com.obtaren.oa.roombean.RoomFloor;

import java.util.ArrayList;

public class ButtomLdPopWindow {

    Context mContext;
    PopupWindow popupWindow;

    private OnRoomFloorClick onRoomFloorClick;
    private OnRoomFloorDissClick onRoomFloorDissClick;
    private ButtomLdAdapter buttomLdAdapter;
    private ButtomLcAdapter buttomLcAdapter;

    /**
     * Index of the selected building. It starts at 0 to match the first building being checked in
     * the constructor, and is only ever set to a tapped position, so confirm always has a
     * building.
     */
    private int pos = 0;
    /**
     * Index of the tapped floor within arrayList1, or -1 when the shared entry is in effect,
     * either initially or after switching building.
     */
    private int lcPos = -1;

    /**
     * Backing list of the floor grid, kept as one instance and refilled in place whenever the
     * building changes.
     */
    private ArrayList<RoomBuildingFloor> arrayList1 = new ArrayList<>();

    /**
     * Shared entry appended after every building's floors and reported when no floor has been
     * tapped. The same object is reused across rebuilds, so its check flag carries over.
     */
    RoomBuildingFloor roomBuildingFloor=new RoomBuildingFloor();

    public ButtomLdPopWindow(Context context, ViewGroup parent, ArrayList<RoomFloor> arrayList) {
        mContext = context;

        View view = View.inflate(context, R.layout.buttom_ld_pop_window, null);
        RecyclerView recyclerViewLd = view.findViewById(R.id.recyclerView_ld);
        RecyclerView recyclerViewLc = view.findViewById(R.id.recyclerView_lc);

        recyclerViewLd.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerViewLc.setLayoutManager(new GridLayoutManager(context, 4));

        TextView tv_enter = view.findViewById(R.id.tv_enter);

        // Clears flags on all buildings and on the first building's floors, so the initial grids
        // show only the first building and the shared entry as checked.
        for (RoomFloor roomFloor : arrayList) {
            roomFloor.setCheck(false);
        }
        // Requires at least one building; arrayList.get(0) is read here and again below.
        for (RoomBuildingFloor floor : arrayList.get(0).getRoomBuildingFloorList()) {
            floor.setCheck(false);
        }
        roomBuildingFloor.setCheck(true);
        roomBuildingFloor.setFloor("全部");
        roomBuildingFloor.setId("00000");
        // The shared entry goes last, so for a building with floors A, B and C the floor grid is
        // [A, B, C, 全部] at indexes 0 to 3.
        arrayList1.addAll(arrayList.get(0).getRoomBuildingFloorList());
        arrayList1.add(roomBuildingFloor);
        arrayList.get(0).setCheck(true);
        buttomLdAdapter = new ButtomLdAdapter(R.layout.item_buttom_ld_pop, arrayList);
        // Refers to buttomLcAdapter before it is assigned below. This works only because the
        // handler runs on a tap, after the constructor has finished.
        buttomLdAdapter.setOnItemClickListener((adapter, view1, position) -> {
            pos = position;
            for (RoomFloor roomBuilding : buttomLdAdapter.getData()) {
                roomBuilding.setCheck(false);
            }
            buttomLdAdapter.getData().get(position).setCheck(true);
            buttomLdAdapter.notifyDataSetChanged();

            // Unchecks the new building's floors so no earlier selection in that building shows,
            // then re-checks the shared entry to match lcPos = -1.
            for (RoomBuildingFloor type : buttomLdAdapter.getData().get(position).getRoomBuildingFloorList()) {
                type.setCheck(false);
            }
            // a new building falls back to the "all floors" entry
            lcPos = -1;
            roomBuildingFloor.setCheck(true);
            arrayList1.clear();
            // Refills the same list instance that buttomLcAdapter was built with, then passes it
            // to setNewData. Example: switching to a building with floors D and E makes the grid
            // [D, E, 全部].
            arrayList1.addAll(buttomLdAdapter.getData().get(position).getRoomBuildingFloorList());
            arrayList1.add(roomBuildingFloor);
            buttomLcAdapter.setNewData(arrayList1);
            buttomLcAdapter.notifyDataSetChanged();
        });
        recyclerViewLd.setAdapter(buttomLdAdapter);

        buttomLcAdapter = new ButtomLcAdapter(R.layout.item_buttom_ld_pop, arrayList1);
        // Unchecks every floor cell, the shared entry included, before checking the tapped one.
        // Tapping the shared entry itself sets lcPos to its index, so confirm passes that same
        // object.
        buttomLcAdapter.setOnItemClickListener((adapter, view1, position) -> {
            lcPos = position;
            for (RoomBuildingFloor roomBuilding : buttomLcAdapter.getData()) {
                roomBuilding.setCheck(false);
            }
            buttomLcAdapter.getData().get(position).setCheck(true);
            buttomLcAdapter.notifyDataSetChanged();
        });
        recyclerViewLc.setAdapter(buttomLcAdapter);

        tv_enter.setOnClickListener(view12 -> {
            // pos is never -1 here, so the branch depends only on lcPos. When lcPos is -1, the
            // shared entry is sent as the floor.
            if (pos != -1 && lcPos != -1) {
                onRoomFloorClick.onClick(buttomLdAdapter.getData().get(pos), buttomLcAdapter.getData().get(lcPos));
            } else {
                onRoomFloorClick.onClick(buttomLdAdapter.getData().get(pos), roomBuildingFloor);
            }
            popupWindow.dismiss();
        });

        view.findViewById(R.id.img_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes input while shown, including the back key.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Every close path ends here, so the dismiss listener must be set before the user can
        // close the window.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onRoomFloorDissClick.onDiss();
            }
        });
    }


    public ButtomLdPopWindow setRoomFloorClick(OnRoomFloorClick roomFloorClick) {
        this.onRoomFloorClick = roomFloorClick;
        return this;
    }

    public ButtomLdPopWindow setRoomFloorDissClick(OnRoomFloorDissClick roomFloorDissClick) {
        this.onRoomFloorDissClick = roomFloorDissClick;
        return this;
    }

    public interface OnRoomFloorClick {
        void onClick(RoomFloor roomNatureResult, RoomBuildingFloor roomBuildingFloor);
    }


    public interface OnRoomFloorDissClick {
        void onDiss();
    }
}
