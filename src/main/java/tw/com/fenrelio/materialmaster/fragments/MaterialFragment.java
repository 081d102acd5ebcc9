/*
 * Shows a searchable list of materials with a temperature range bar, and sends the chosen
 * materials and range to SearchResultActivity. Typing calls SearchViewModel.search, and its
 * searchResults LiveData rebuilds the adapter through bindList; row taps come back through
 * onMaterialSelected, and the all button syncs selectedMaterials with every listed row. The bar
 * holds values in the unit stored in preferences: setupRangeBar loads the saved range,
 * applyUnitRange converts the bar when the unit changes, and onPause stores the selection. Views
 * are bound in onCreateView and released in onDestroyView, so view work must happen between those
 * two calls.
 */
package tw.com.fenrelio.materialmaster.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zheno.materialmaster.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import tw.com.fenrelio.materialmaster.SearchResultActivity;
import tw.com.fenrelio.materialmaster.adapter.MaterialAdapter;
import tw.com.fenrelio.materialmaster.converter.TemperatureConverter;
import tw.com.fenrelio.materialmaster.enums.TemperatureUnit;
import tw.com.fenrelio.materialmaster.models.MaterialItem;
import tw.com.fenrelio.materialmaster.utils.Logger;
import tw.com.fenrelio.materialmaster.viewmodel.SearchViewModel;
import tw.com.fenrelio.materialmaster.views.KeyboardDialog;
import tw.com.fenrelio.materialmaster.views.MaterialSelectListener;
import tw.com.fenrelio.materialmaster.views.RangeSeekBar;

/**
 * Also acts as the adapter's MaterialSelectListener, which bindList registers on every adapter it
 * builds.
 */
public class MaterialFragment extends BaseFragment implements MaterialSelectListener {

    @BindView(R.id.tempBar)
    RangeSeekBar tempBar;
    @BindView(R.id.materials_list_decision)
    LinearLayout decisionBar;
    @BindView(R.id.materials_list_decision_reset)
    TextView tvReset;
    @BindView(R.id.materials_list_decision_done)
    TextView tvDone;
    @BindView(R.id.btn_c)
    Button btnC;
    @BindView(R.id.btn_f)
    Button btnF;
    @BindView(R.id.search_bar_icon)
    ImageView search_icon;
    @BindView(R.id.listView)
    RecyclerView mList;
    @BindView(R.id.edittext_search_word)
    EditText edittextSearchWord;
    @BindView(R.id.btn_search_clear)
    ImageView btnSearchClear;
    @BindView(R.id.allBtn)
    RelativeLayout allBtn;

    private MaterialAdapter adapter;
    /**
     * Materials chosen so far, matched by name. The list outlives each adapter that bindList
     * rebuilds, and it is null after a reset until the next selection or all-button press creates
     * a new one.
     */
    private ArrayList<MaterialItem> selectedMaterials = new ArrayList<>();
    /**
     * Stays null until onViewCreated obtains it.
     */
    private SearchViewModel viewModel = null;

    Unbinder unbinder;

    public MaterialFragment() {
    }

    public static MaterialFragment newInstance() {
        return new MaterialFragment();
    }

    /**
     * Handles every click wired by the binding class. Branches that return skip the decision-bar
     * refresh at the end; only reset and the all button break out to reach
     * updateDecisionVisibility. A tempBar click matches no case and goes to default.
     */
    @OnClick({R.id.tempBar, R.id.materials_list_decision_reset, R.id.materials_list_decision_done, R.id.btn_c, R.id.btn_f, R.id.search_bar_icon, R.id.btn_search_clear, R.id.allBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_bar_icon:
                //收起更多查詢
                if (search_icon.isSelected()) {
                    // Only setSearchVisible(true) selects search_icon, and the text watcher
                    // reaches that call only once an adapter exists, so closing here finds a
                    // non-null adapter.
                    setSearchVisible(false);
                }
                return;
            case R.id.btn_c:
                // Pressing the unit already in use does nothing, so the bar values are not
                // converted twice.
                if (preferences.getUnit() != TemperatureUnit.UNIT_C) {
                    updateUnit(TemperatureUnit.UNIT_C);
                    // applyUnitRange reads the bar's bounds and selected values while they are
                    // still in the old unit, and converts them before the new range caps them.
                    applyUnitRange(preferences.getUnit());
                }
                return;
            case R.id.btn_f:
                if (preferences.getUnit() != TemperatureUnit.UNIT_F) {
                    updateUnit(TemperatureUnit.UNIT_F);
                    applyUnitRange(preferences.getUnit());
                }
                return;

            case R.id.materials_list_decision_reset:
                adapter.setAllSelected(false);
                // updateDecisionVisibility treats a null list as nothing selected, and the next
                // selection creates a fresh list.
                selectedMaterials = null;
                break;
            case R.id.materials_list_decision_done:

                // The range extras hold the bar's values in whatever unit it currently shows. The
                // materials travel as a JSON string, and the TypeToken gives Gson the
                // List<MaterialItem> element type.
                Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                intent.putExtra("intent_min_temp", tempBar.getSelectedMinValue());
                intent.putExtra("intent_max_temp", tempBar.getSelectedMaxValue());

                Type materialsType = new TypeToken<List<MaterialItem>>() {
                }.getType();
                String materialStr = new Gson().toJson(selectedMaterials, materialsType);

                intent.putExtra("intent_materials", materialStr);
                startActivity(intent);

                return;
            case R.id.btn_search_clear:
                edittextSearchWord.setText("");
                return;
            case R.id.allBtn:
                // Toggles the selection: if every row is already selected this clears them all,
                // otherwise it selects them all. The loop below then mirrors each row's state into
                // selectedMaterials. For example, selecting all of three rows when one was already
                // chosen adds only the two missing names.
                boolean allSelected = !adapter.areAllSelected();
                adapter.setAllSelected(allSelected);

                if (selectedMaterials == null) {
                    selectedMaterials = new ArrayList<>();
                }
                for (MaterialItem materialItem : adapter.getMaterials()) {
                    if (materialItem != null) {
                        if (materialItem.getSelected()) {
                            // A row selected before keeps its one entry.
                            boolean present = false;
                            for (MaterialItem selected : selectedMaterials) {
                                present |= selected.getName().equals(materialItem.getName());
                            }
                            if (!present) selectedMaterials.add(materialItem);
                        } else {
                            // The index only moves on when nothing was removed, so every copy goes.
                            int i = 0;
                            while (i < selectedMaterials.size()) {
                                if (selectedMaterials.get(i).getName().equals(materialItem.getName())) {
                                    // Remove if already exists
                                    Logger.log(tag, "Remove:" + materialItem.getName() + "  i:" + i);
                                    selectedMaterials.remove(i);
                                } else {
                                    i++;
                                }
                            }
                        }

                    }
                }

                break;
            default:
                return;
        }
        updateDecisionVisibility();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material, container, false);
        // This binding is kept so that onDestroyView-style teardown in onDestroyView() can release the views.
        // BaseFragment binds a second time, and that second binder is never stored.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup the unit
        updateUnit(preferences.getUnit());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(linearLayoutManager);

        //Search
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        // The fragment is the lifecycle owner, so results and errors arrive only while it is at
        // least started, and the observers are removed when it is destroyed. Each result list
        // replaces the adapter through bindList.
        viewModel.searchResults.observe(this, new Observer<List<MaterialItem>>() {
            @Override
            public void onChanged(final List<MaterialItem> materialItems) {
                // Update the UI.
                bindList(materialItems);
            }
        });
        viewModel.errorLiveData.observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                Logger.log(tag, "Error:" + throwable.getMessage());
                Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // The range bar and search listeners are set before the empty search. That search's first
        // result creates the adapter that the text watcher and setSearchVisible depend on.
        setupRangeBar();
        setupSearch();
        viewModel.search("");
    }



    @Override
    public void onPause() {
        Logger.log(tag, "onPause");

        // Saves the selected range through preferences while the bar still exists; setupRangeBar
        // later reads back the bounds for the stored unit.
        preferences.setTemperatureRange(tempBar.getSelectedMinValue().intValue(),
                tempBar.getSelectedMaxValue().intValue());
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding kept by onCreateView. After this every bound view field is null, so
        // view callbacks must not run past this point.
        unbinder.unbind();
    }

    /**
     * Resets the bar to a new scale. The mid limits are zeroPoint and zeroPoint + 1, which gives 0
     * and 1 for Celsius and 32 and 33 for Fahrenheit. The absolute bounds are set first so that
     * the later values fall inside them.
     */
    private void setRange(int min, int max, int selMin, int selMax, int zeroPoint) {
        tempBar.setAbsoluteValues(min, max);
        tempBar.setSelectedMidMinValue(zeroPoint);
        tempBar.setSelectedMidMaxValue(zeroPoint + 1);
        // The selected values come after the mid limits, which cap them in the new scale.
        tempBar.setSelectedMinValue(selMin);
        tempBar.setSelectedMaxValue(selMax);
    }

    private void bindList(List<MaterialItem> result) {
        // Builds a fresh adapter for every search result. It hands the adapter the fragment's
        // selectedMaterials list and this fragment as row listener, and calls refreshAll before
        // attaching the adapter to the list.
        adapter = new MaterialAdapter(getActivity(), result, selectedMaterials);
        adapter.setListener(this);
        adapter.refreshAll();
        mList.setAdapter(adapter);
    }

    /**
     * Highlights one unit button and saves the unit. It leaves the bar values alone;
     * applyUnitRange or setRange convert those separately.
     */
    private void updateUnit(TemperatureUnit unit) {
        switch (unit) {
            case UNIT_C:
                btnC.setSelected(true);
                btnF.setSelected(false);
                break;
            case UNIT_F:
                btnF.setSelected(true);
                btnC.setSelected(false);
                break;
        }
        preferences.setUnit(unit);
    }

    private void showKeyboard(RangeSeekBar.Thumb draggedThumb) {
        // Builds a KeyboardDialog seeded with the bar's current bounds, selection and unit, and
        // with the thumb that asked for typed input.
        KeyboardDialog keyboard = new KeyboardDialog(getActivity(), R.style.dialog,
                (Integer) tempBar.getAbsoluteMinValue(),
                (Integer) tempBar.getAbsoluteMaxValue(),
                (Integer) tempBar.getSelectedMinValue(),
                (Integer) tempBar.getSelectedMaxValue(),
                preferences.getUnit(), draggedThumb);
        keyboard.setValueListener(new KeyboardDialog.OnValueSetListener() {
            @Override
            public void onValuesSet(float valueLow, float valueHigh, TemperatureUnit unit) {
                Logger.log(tag, "valueLow: " + valueLow + "       valueHigh: " + valueHigh);
                // If the unit was switched inside the dialog, the bar is converted first, so the
                // typed values, already in the new unit, are set on the new scale. updateUnit runs
                // last to save that unit and move the button highlight.
                if (preferences.getUnit() != unit) {
                    applyUnitRange(unit);
                }
                // The casts drop fractions toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
                tempBar.setSelectedMinValue((int)valueLow);
                tempBar.setSelectedMaxValue((int)valueHigh);
                updateUnit(unit);
            }
        });
    }

    private void setupRangeBar() {
        // The two scales cover the same span: -100 to 315 °C equals -148 to 599 °F, so switching
        // units later keeps the same physical range.
        switch (preferences.getUnit()) {
            case UNIT_C:
                setRange(-100, 315, preferences.getCelsiusLow(), preferences.getCelsiusHigh(), 0);
                break;
            case UNIT_F:
                setRange(-148, 599, preferences.getFahrenheitLow(), preferences.getFahrenheitHigh(), 32);
                break;
        }

        // The bar reports which thumb asked for typed input, and that thumb is passed on to the
        // dialog.
        tempBar.setOnCallKeyBoardPosition(new RangeSeekBar.OnCallKeyboardPositionListener() {
            @Override
            public void onCallKeyboardPosition(RangeSeekBar.Thumb thumb) {
                showKeyboard(thumb);
            }
        });
    }

    private void setupSearch() {
        edittextSearchWord.setImeOptions((EditorInfo.IME_ACTION_SEARCH));
        edittextSearchWord.setSingleLine();

        edittextSearchWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any edit clears every row's selection in the current adapter before the new
                // search replaces it. selectedMaterials keeps earlier choices, and those can keep
                // the decision bar visible.
                if (adapter != null) {
                    adapter.setAllSelected(false);
                    updateDecisionVisibility();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box hides the clear button and closes search mode; any text shows both.
                if (s.length() == 0) {
                    // Until the first results create an adapter, edits do nothing here and start
                    // no search, because setSearchVisible calls into the adapter.
                    if (adapter == null) {
                        return;
                    }

                    btnSearchClear.setVisibility(View.INVISIBLE);
                    setSearchVisible(false);

                } else {
                    if (adapter == null) {
                        return;
                    }

                    btnSearchClear.setVisibility(View.VISIBLE);
                    setSearchVisible(true);

                }

                // A search runs on every edit, including clearing the box, which asks for the
                // empty-word list again.
                viewModel.search(edittextSearchWord.getText().toString());
            }
        });

        edittextSearchWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The text watcher has already searched, so the search key only hides the soft
                // keyboard and consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager in = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        // Starts selected, matching updateDecisionVisibility's rule that the all button stays
        // selected while some row is unselected.
        allBtn.setSelected(true);
    }

    /**
     * Refreshes the all button and the decision bar from the adapter's rows, so it needs a
     * non-null adapter. With three rows and two chosen, the all button stays selected; an empty
     * list counts as all selected and clears it. The decision bar shows when any row is selected,
     * or when selectedMaterials still holds entries from earlier searches.
     */
    private void updateDecisionVisibility() {
        boolean is_selected_all = true;
        for (int i = 0; i < adapter.getMaterials().size(); i++) {
            if (!adapter.getMaterials().get(i).getSelected()) {
                is_selected_all = false;
            }
        }
        if (is_selected_all)
            allBtn.setSelected(false);
        else
            allBtn.setSelected(true);

        boolean has_selected = false;
        for (int i = 0; i < adapter.getMaterials().size(); i++) {
            if (adapter.getMaterials().get(i).getSelected()) {
                has_selected = true;
            }
        }

        boolean has_selectedMaterials = (selectedMaterials != null && selectedMaterials.size() != 0);

        decisionBar.setVisibility((has_selected || has_selectedMaterials) ? View.VISIBLE : View.GONE);
    }

    /**
     * Converts the bar's current bounds and selection from the other unit into the given unit,
     * then rebuilds the bar through setRange. It must run while the bar still holds the other
     * unit's values; a second call would convert them again.
     */
    private void applyUnitRange(TemperatureUnit unit) {
        int min = 0, max = 0, selMin = 0, selMax = 0;
        switch (unit) {
            case UNIT_C:
                // The current bounds are in the other unit, so they are converted; for example 599
                // °F becomes 315 °C. The selected values are converted too, before the new scale's
                // limits cap them.
                min = (int) TemperatureConverter.fahrenheitToCelsius((Integer) tempBar.getAbsoluteMinValue());
                max = (int) TemperatureConverter.fahrenheitToCelsius((Integer) tempBar.getAbsoluteMaxValue());
                selMin = (int) TemperatureConverter.fahrenheitToCelsius((Integer) tempBar.getSelectedMinValue());
                selMax = (int) TemperatureConverter.fahrenheitToCelsius((Integer) tempBar.getSelectedMaxValue());
                setRange(min, max, selMin, selMax, 0);
                break;
            case UNIT_F:
                // For example, -100 °C becomes -148 °F and a selection of 20 °C becomes 68 °F. The
                // (int) casts drop any fraction toward zero.
                min = (int) TemperatureConverter.celsiusToFahrenheit((Integer) tempBar.getAbsoluteMinValue());
                max = (int) TemperatureConverter.celsiusToFahrenheit((Integer) tempBar.getAbsoluteMaxValue());
                selMin = (int) TemperatureConverter.celsiusToFahrenheit((Integer) tempBar.getSelectedMinValue());
                selMax = (int) TemperatureConverter.celsiusToFahrenheit((Integer) tempBar.getSelectedMaxValue());
                setRange(min, max, selMin, selMax, 32);
                break;
        }
    }

    /**
     * Opening search mode only shows the all button. Closing it hides the all and clear buttons,
     * clears every row's selection and refreshes the decision bar, so closing needs a non-null
     * adapter.
     */
    private void setSearchVisible(boolean visible) {

        //校正查詢icon外觀狀態
        search_icon.setSelected(visible);

        //全選按鈕是否顯示
        if (visible) {
            allBtn.setVisibility(View.VISIBLE);
        } else {
            allBtn.setVisibility(View.GONE);
            btnSearchClear.setVisibility(View.GONE); //清除按鈕
            adapter.setAllSelected(false);//清楚所有選中
            updateDecisionVisibility();
        }

    }

    @Override
    public void onMaterialSelected(View view, int pos, MaterialItem material) {
        Logger.log(tag, material.getName() + "     select:" + material.getSelected());

        if (selectedMaterials == null) {
            selectedMaterials = new ArrayList<>();
        }

        if (material != null) {
            if (material.getSelected()) {
                selectedMaterials.add(material);
            } else {
                int i = 0;
                while (i < selectedMaterials.size()) {
                    if (selectedMaterials.get(i).getName().equals(material.getName())) {
                        // Remove if already exists
                        Logger.log(tag, "Remove:" + material.getName() + "  i:" + i);
                        selectedMaterials.remove(i);

                    } else {
                        i++;
                    }
                }
            }
        }

        updateDecisionVisibility();
    }

}
