/*
 * Shows a two-column grid of categories fetched through the app event bus, and a dialog listing a
 * category's subcategories when one is clicked. The fragment registers on the bus in onCreateView
 * and unregisters in onDestroyView. While registered, LoadingStartedEvent, CategoriesLoadedEvent
 * and LoadFailedEvent drive the refresh spinner, the adapter and the error layout. The dialog and
 * its ListView are built in onAttach, so showSubCategories relies on onAttach having run first.
 * onDestroyView also clears the loaded flag, so a recreated view loads again through loadOnce.
 */
package com.pridevia.sportnews.fragments.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.events.CategoriesLoadedEvent;
import com.pridevia.sportnews.events.LoadCategoriesRequest;
import com.pridevia.sportnews.events.LoadFailedEvent;
import com.pridevia.sportnews.events.LoadingStartedEvent;
import com.pridevia.sportnews.utils.ColorScheme;
import com.pridevia.sportnews.utils.FontHelper;
import com.pridevia.sportnews.models.Category;
import com.pridevia.sportnews.models.SubCategory;
import com.pridevia.sportnews.models.view.CategoryView;
import com.pridevia.sportnews.models.view.SubCategoryView;

public class ComFragment extends BaseFragment implements io.nlopez.smartadapters.c.d<Object> {
    /**
     * Assigned in onViewCreated and replaced each time the view is recreated;
     * onEvent(CategoriesLoadedEvent) hands loaded categories to it.
     */
    public io.nlopez.smartadapters.a.b_2 adapter;
    @Bind(R.id.RecyclerView)
    public RecyclerView list;
    @Bind(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @Bind(R.id.error_layout)
    public RelativeLayout errorLayout;
    @Bind(R.id.retry)
    public FloatingActionButton retry;
    /**
     * Guards loadOnce and is reset to false in onDestroyView.
     */
    private boolean loaded = false;
    /**
     * Created in onAttach, shown by showSubCategories and dismissed in onDestroyView.
     */
    AlertDialog dialog;
    /**
     * Content view of the dialog; showSubCategories binds a new chain to it on each call.
     */
    private ListView dialogList;

    public static ComFragment newInstance() {
        return new ComFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_com, container, false);
        // Binding fills list, refreshLayout, errorLayout and retry before onViewCreated configures
        // them.
        ButterKnife.bind(this, v);
        FontHelper.applyFont(v);
        // Each view lifetime has one register here and one unregister in onDestroyView.
        App.getEventBus().register(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setColorSchemeResources(R.color.red, R.color.yellow, R.color.green, R.color.blue);
        // Disabling blocks the pull gesture, but the event handlers still show and hide the
        // spinner with setRefreshing.
        refreshLayout.setEnabled(false);

        // The chain receives the Category-to-CategoryView pairing, this fragment and list; its
        // result is kept as adapter.
        adapter = io.nlopez.smartadapters.a_2.a()
                .a(Category.class, CategoryView.class)
                .a(this)
                .a(list);
        GridLayoutManager lLayout = new GridLayoutManager(App.getContext(), 2);

        list.setLayoutManager(lLayout);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);

        retry.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(App.getContext())
                .iconTextRes(R.string.fa_refresh)
                .iconColor(Color.parseColor("#ffffff"))
                .iconSizeDp(25.0F)
                .build()
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        App.getEventBus().unregister(this);
        // Clearing the flag lets the next view's loadOnce post a fresh request.
        loaded = false;
        // Dismissing here keeps the dialog from staying open after its fragment view is gone.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public String getTitle() {
        return "برترین ها";
    }

    @Override
    public int getPrimaryColor() {
        return ColorScheme.PRIDEVIA.getPrimaryColor();
    }

    @Override
    public int getSecondaryColor() {
        return ColorScheme.PRIDEVIA.getSecondaryColor();
    }

    /**
     * Posts without checking loaded, so retry can request again after loadOnce has already run.
     */
    public void loadCategories() {
        App.getEventBus().post(new LoadCategoriesRequest());
    }

    /**
     * Repeated calls post at most one LoadCategoriesRequest per view. The flag stays set even
     * if that load fails, so recovery goes through the retry button.
     */
    public void loadOnce() {
        if (!loaded) {
            loadCategories();
            loaded = true;
        }
    }

    /**
     * Handles each LoadingStartedEvent while registered by turning the spinner on.
     */
    public void onEvent(LoadingStartedEvent event) {
        refreshLayout.setRefreshing(true);
    }

    /**
     * Stops the spinner and passes the event's category list to adapter.
     */
    public void onEvent(CategoriesLoadedEvent event) {
        refreshLayout.setRefreshing(false);
        adapter.a(event.getData().getCategoryList());
    }

    /**
     * Stops the spinner and fades in the error layout.
     */
    public void onEvent(LoadFailedEvent event) {
        refreshLayout.setRefreshing(false);
        setErrorVisible(true);
    }

    /**
     * Only a Category reported with layoutId 1 opens the dialog. For example, layoutId 1 with a
     * Category at position 3 calls showSubCategories with that item. The same item with layoutId 0
     * does nothing, and so does any other item type.
     */
    @Override
    public void a(int layoutId, Object item, int position, View view) {
        if (item instanceof Category && layoutId == 1) {
            showSubCategories((Category) item);
        }
    }

    /**
     * Each call builds a new chain with SubCategory paired to SubCategoryView, a
     * CategoryItemListener holding this fragment and the category, dialogList and the category's
     * subcategories. It then shows the dialog from onAttach, which must already have run so dialog
     * and dialogList are non-null.
     */
    public void showSubCategories(Category category) {

        io.nlopez.smartadapters.a_2.a().a(SubCategory.class, SubCategoryView.class).a(new CategoryItemListener(this, category))
                .a(dialogList).a(category.getSubCategories());

        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Built at attach time, before any view exists, so a category click never has to create
        // the dialog.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("");
        dialogList = new ListView(uk.co.chrisjenx.calligraphy.c.a(App.getContext()));
        builder.setView(dialogList);
        // Cancelable, so the back button closes the dialog.
        builder.setCancelable(true);
        dialog = builder.create();
    }

    /**
     * Does nothing while errorLayout is null, as after unbind; otherwise it starts a 200 ms alpha
     * animation and sets visibility at once. visible must not be null, since unboxing it in the if
     * would throw.
     */
    public void setErrorVisible(Boolean visible) {
        if (errorLayout != null) {
            if (visible) {
                Animation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setDuration(200);
                errorLayout.startAnimation(fadeIn);
                ((RelativeLayout) errorLayout).setVisibility(View.VISIBLE);
            } else {
                Animation fadeOut = new AlphaAnimation(1, 0);
                fadeOut.setDuration(200);
                errorLayout.startAnimation(fadeOut);
                ((RelativeLayout) errorLayout).setVisibility(View.GONE);

            }
        }
    }

    /**
     * Hides the error and posts a new request directly, since loaded is still true after a failed
     * load.
     */
    @OnClick(R.id.retry)
    public void onTryAgainButtonClicked() {
        setErrorVisible(false);
        loadCategories();
    }
}
