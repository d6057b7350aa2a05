/*
 * Empty abstract type over BaseUiState; it declares no members of its own.
 */
package app.caldaro.callbacks;

public abstract class BaseResultState extends BaseUiState {

}
