/*
 * Shows two lists: certified materials read from the inherited database, and the compounds
 * belonging to whichever material is selected. onCreate makes the materials list. onViewCreated
 * gives both RecyclerViews their layouts and starts the material query. When that query completes,
 * the material adapter is built and the first material's compounds are loaded. Each later
 * selection calls loadCompounds again, which replaces the adapter on containerCompound.
 */
package tw.com.fenrelio.materialmaster.fragments;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zheno.materialmaster.R;

import java.util.ArrayList;
import java.util.Collections;

import tw.com.fenrelio.materialmaster.adapter.MatchAdapter;
import tw.com.fenrelio.materialmaster.adapter.StringAdapter;
import tw.com.fenrelio.materialmaster.models.MatchItem;
import tw.com.fenrelio.materialmaster.utils.Logger;
import tw.com.fenrelio.materialmaster.views.ItemDividerDecoration;

public class MaterialCertifiedFragment extends BaseFragment {

    /**
     * Created in onCreate(Bundle), which must run before setupMatchList appends to it.
     */
    ArrayList<MatchItem> materials;
    /**
     * Shows the certified materials and reports taps back through MatchAdapter's listener.
     */
    @BindView(R.id.containerMatch)
    RecyclerView containerMatch;
    /**
     * Gets a new StringAdapter every time a compound query completes.
     */
    @BindView(R.id.containerCompound)
    RecyclerView containerCompound;

    public static MaterialCertifiedFragment newInstance() {
        return new MaterialCertifiedFragment();
    }

    /**
     * 載入目前已認證的材料品牌
     */
    private void setupMatchList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        containerMatch.setLayoutManager(layoutManager);
        containerMatch.setItemAnimator(new DefaultItemAnimator());

        // Items are added to materials one by one as they are emitted, and the adapter is only
        // built on completion, so the list is shown in one go. It is emptied first, since a view
        // made again for the same fragment runs this again.
        materials.clear();
        // Results are delivered on the main thread, so onNext can touch materials and onComplete
        // can touch the views without extra locking.
        database.getCertifiedCompounds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MatchItem>() {

                    @Override
                    public void onError(Throwable e) {
                        // Logger.log has an empty body, so a failed query changes nothing on
                        // screen: containerMatch keeps no adapter and no compounds are loaded.
                        Logger.log(tag, "Throwable:"+e.getMessage());
                    }

                    @Override
                    public void onNext(MatchItem material) {
                        Logger.log(tag, "material:"+new Gson().toJson(material));
                        materials.add(material);
                    }

                    @Override
                    public void onComplete() {
                        Logger.log(tag, "matchList:"+new Gson().toJson(materials));
                        MatchAdapter adapter = new MatchAdapter(getActivity(), materials);
                        containerMatch.setAdapter(adapter);
                        containerMatch.addItemDecoration(new ItemDividerDecoration(getActivity()));
                        adapter.setOnItemSelectedListener(new MatchAdapter.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(String title) {
                                loadCompounds(title);
                            }
                        });

                        // Preselects the first material's compounds. get(0) needs the query to
                        // have emitted at least one item.
                        loadCompounds(materials.get(0).getTitle());
                    }
                });
    }

    /**
     * 設定壓縮型態
     */
    private void setupCompoundList() {
        // Sets only the layout manager and animator. The adapter arrives later, from
        // loadCompounds, once a query completes.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        containerCompound.setLayoutManager(layoutManager);
        containerCompound.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 依據目前已認證的材料的標題來判斷其下的壓縮型態
     * @param title
     */
    private void loadCompounds(String title) {
        // A null or empty title starts no query, so the compound list keeps whatever it showed
        // before.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // Each call collects into its own fresh list and swaps in a whole new adapter. If two
        // selections overlap, whichever query completes last decides what is shown.
        final ArrayList<String> compounds = new ArrayList<>();
        database.getGmorsCompound(title)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<String>() {

                    @Override
                    public void onComplete() {
                        // Sorts without regard to case: "b", "C", "a" become "a", "b", "C", where
                        // natural order would give "C", "a", "b".
                        Collections.sort(compounds, String.CASE_INSENSITIVE_ORDER);
                        StringAdapter adapter = new StringAdapter(compounds);
                        containerCompound.setAdapter(adapter);
                    }

                    @Override
                    public void onNext(String compound) {
                        compounds.add(compound);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the compound list is left unchanged, since only the empty
                        // logger is called.
                        Logger.log(tag, "Error:"+e.getMessage());
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_material_certified, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupMatchList();
        setupCompoundList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        materials = new ArrayList<>();
    }
}
