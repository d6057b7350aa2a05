/*
 * Abstract binding for a Flow that arranges eight included state-item bindings and a chip, holding
 * a bindable list named eightDocs. Subclasses set that list through setEightDocs, and getEightDocs
 * returns it. The constructor stores the Flow, the eight included bindings and the chip twice,
 * once under each of two sets of field names, so both sets refer to the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

import java.util.List;

public abstract class StateFlowBinding extends ViewDataBinding {
  public final Flow statesFlow;

  public final Chip chipAllStates;

  /**
   * stateOne to stateEight follow the constructor's stateImage1 to stateImage8 order.
   */
  public final LinkItemBinding stateOne;

  public final LinkItemBinding stateTwo;

  public final LinkItemBinding stateThree;

  public final LinkItemBinding stateFour;

  public final LinkItemBinding stateFive;

  public final LinkItemBinding stateSix;

  public final LinkItemBinding stateSeven;

  public final LinkItemBinding stateEight;

  @NonNull
  public final Flow flowLayout;

  /**
   * Each ordinal field is the same included binding as the matching stateOne to stateEight field.
   */
  @NonNull
  public final LinkItemBinding firstStateItem;

  @NonNull
  public final LinkItemBinding secondStateItem;

  @NonNull
  public final LinkItemBinding thirdStateItem;

  @NonNull
  public final LinkItemBinding fourthStateItem;

  @NonNull
  public final LinkItemBinding fifthStateItem;

  @NonNull
  public final LinkItemBinding sixthStateItem;

  @NonNull
  public final LinkItemBinding seventhStateItem;

  @NonNull
  public final LinkItemBinding eighthStateItem;

  /**
   * The same Chip object as chipAllStates.
   */
  @NonNull
  public final Chip chip;

  /**
   * A raw List; getEightDocs returns it as List<State> through an unchecked conversion, so element
   * types are not checked here.
   */
  @Bindable
  public List mEightDocs;

  public StateFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowLayout, LinkItemBinding stateImage1, LinkItemBinding stateImage2,
      LinkItemBinding stateImage3, LinkItemBinding stateImage4, LinkItemBinding stateImage5,
      LinkItemBinding stateImage6, LinkItemBinding stateImage7, LinkItemBinding stateImage8,
      TextView countryTitleTV, Chip seeAllCountries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statesFlow = flowLayout;
    this.chipAllStates = seeAllCountries;
    this.stateOne = stateImage1;
    this.stateTwo = stateImage2;
    this.stateThree = stateImage3;
    this.stateFour = stateImage4;
    this.stateFive = stateImage5;
    this.stateSix = stateImage6;
    this.stateSeven = stateImage7;
    this.stateEight = stateImage8;
    this.flowLayout = flowLayout;
    this.firstStateItem = stateImage1;
    this.secondStateItem = stateImage2;
    this.thirdStateItem = stateImage3;
    this.fourthStateItem = stateImage4;
    this.fifthStateItem = stateImage5;
    this.sixthStateItem = stateImage6;
    this.seventhStateItem = stateImage7;
    this.eighthStateItem = stateImage8;
    this.chip = seeAllCountries;
  }

  public abstract void setEightDocs(@Nullable List<State> eightDocs);
  /**
   * Returns the field as stored, which is null until a value is assigned.
   */
  public List<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State> getEightDocs() {
    return mEightDocs;
  }
}
