/*
 * Empty abstract type layered on BaseUiState; it adds no members.
 */
package app.caldaro.callbacks;

public abstract class BaseContentState extends BaseUiState {

}
