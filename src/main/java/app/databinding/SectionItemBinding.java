/*
 * Abstract binding for a section row holding an expand view, an indicator, a container, a flow
 * helper and the section title. One constructor supplies all five, with a checkbox indicator and a
 * ConstraintLayout container. The other supplies four, with image views for the indicator and
 * container. sectionsFlow is the only reference that is not final, and the second constructor
 * leaves it null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SectionItemBinding extends ViewDataBinding {

    public final View expandView;
    public final android.view.View indicator;
    public final android.view.View sectionsContainer;
    public Object sectionsFlow;
    public final androidx.appcompat.widget.AppCompatTextView textSection;

    /**
     * SectionsBinding uses this five-view form, passing the root ConstraintLayout as
     * sectionsContainer.
     */
    public SectionItemBinding(Object bindingComponent, View view, View expandView, AppCompatCheckBox indicator, ConstraintLayout sectionsContainer, Flow sectionsFlow, AppCompatTextView textSection) {
        super(bindingComponent, view, 0);
        this.expandView = expandView;
        this.indicator = indicator;
        this.sectionsContainer = sectionsContainer;
        this.sectionsFlow = sectionsFlow;
        this.textSection = textSection;
    }

    /**
     * The final fields must be assigned here, so all four are, while sectionsFlow keeps its
     * default null.
     */
    public SectionItemBinding(Object bindingComponent, View view, AppCompatImageView indicator, AppCompatImageView sectionsContainer, AppCompatTextView textSection, View expandView) {
        super(bindingComponent, view, 0);
        this.indicator = indicator;
        this.sectionsContainer = sectionsContainer;
        this.textSection = textSection;
        this.expandView = expandView;
    }
}
