package oracle.as.install.ui.wizard;

import java.util.EventListener;

/**
 * Event listener for events created in a oneClickWizard.
 *
 * @see              OneClickWizard
 * @see              OneClickWizardAdapter
 */
public interface OneClickWizardListener
  extends EventListener {

  //---------------------------------------------------------------------------
  // Events
  //---------------------------------------------------------------------------

  /**
   * Invoked when the pages in the oneClickWizard are changed due to movement
   * or visibility changes.
   */
  public void wizardSelectionChanged(OneClickWizardEvent event);

  /**
   * Invoked when the oneClickWizard wants the pending state in
   * the oneClickWizard applied across pages.
   */
  public void wizardApplyState(OneClickWizardEvent event);

  /**
   * Invoked when the oneClickWizard is canceled before completion.
   */
  public void wizardCanceled(OneClickWizardEvent event);

  /**
   * Invoked when the oneClickWizard is at its final state, and the user has
   * requested completion.
   */
  public void wizardFinished(OneClickWizardEvent event);
  
}
