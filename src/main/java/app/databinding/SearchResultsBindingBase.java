/*
 * Holds the eight search results views that its subclass passes in, as non-null public fields that
 * screen code can use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgFilter;
    /**
     * Filled from the view with id layNoResult.
     */
    @NonNull
    public final AppCompatTextView noResultText;
    /**
     * Filled from layResultHeader; searchResultList comes from listSearchResult and resultText
     * from txtResult.
     */
    @NonNull
    public final ConstraintLayout resultHeader;
    @NonNull
    public final RecyclerView searchResultList;
    /**
     * pagingProgress and sectionProgress come from the ids of the same names, and both are
     * ProgressBars, so swapping the two constructor arguments would still compile.
     */
    @NonNull
    public final ProgressBar pagingProgress;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final ProgressBar sectionProgress;
    @NonNull
    public final AppCompatTextView resultText;

    public SearchResultsBindingBase(Object _bindingComponent, View _root
        , AppCompatImageView imgFilter
        , AppCompatTextView noResultText
        , ConstraintLayout resultHeader
        , RecyclerView searchResultList
        , ProgressBar pagingProgress
        , SearchView searchView
        , ProgressBar sectionProgress
        , AppCompatTextView resultText
    ) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.imgFilter = imgFilter;
        this.noResultText = noResultText;
        this.resultHeader = resultHeader;
        this.searchResultList = searchResultList;
        this.pagingProgress = pagingProgress;
        this.searchView = searchView;
        this.sectionProgress = sectionProgress;
        this.resultText = resultText;
    }
}
