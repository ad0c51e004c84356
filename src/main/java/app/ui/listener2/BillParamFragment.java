/*
 * Fragment that inflates the bill layout and binds its views. It takes one optional string
 * argument, which newInstance stores in its arguments bundle and onCreate reads back into mParam1.
 */
package app.ui.listener2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.jy.account.R;

public class BillParamFragment extends Fragment {
    public static final String ARG_PARAM1 = "param1";

    public String mParam1;

    public BillParamFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the value through setArguments rather than a constructor lets it survive the
     * fragment being recreated, since the system rebuilds fragments with the empty constructor.
     */
    public static BillParamFragment newInstance(String param1) {
        BillParamFragment fragment = new BillParamFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment was built without newInstance, mParam1 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bill, container, false);
        ButterKnife.bind(this,view);
        return view;
    }
}
