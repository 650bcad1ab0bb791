package oracle.as.install.ui.pages;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.as.install.datamodel.ASInstallDataModel;
import oracle.as.install.ui.wizard.OneClickWizardEvent;
import oracle.as.install.ui.wizard.OneClickWizardEx;
import oracle.as.install.ui.wizard.OneClickWizardListener;
import oracle.as.install.ui.wizard.OneClickWizardValidateListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This is the abstract super class used as the base for all OneClick pages.
 * It acts as a wizard navigation listener, a help dispatch point and a
 * TextListener (used for implementing page navigation state).
 */

public abstract class InstallPage extends LWContainer
   implements OneClickWizardValidateListener, OneClickWizardListener,
              HelpListener, TextListener {
   // OneClick Wizard page dimensions
   protected static final int PAGE_WIDTH = 646;
   protected static final int PAGE_HEIGHT = 505;
   // OneClick wizard font sizes
   protected static final int TITLE_SIZE = 20;
   protected static final int SUBTITLE_SIZE = 16;
   protected static final int RADIO_SIZE = 12;
   protected static final int DEFAULT_SIZE = 12;
   protected static final int NOTE_SIZE = 11;
   // We want to use the Oracle default font
   protected static final String DEFAULT_FONT_NAME =
      OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                   "S_DEFAULT_FONT");
   protected static final Font TITLE_FONT =
      new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.BOLD),
               TITLE_SIZE);
   protected static final Font SUBTITLE_FONT =
      new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN),
               SUBTITLE_SIZE);
   protected static final Font RADIO_FONT =
      new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN),
               RADIO_SIZE);
   protected static final Font DEFAULT_FONT =
      new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN),
               DEFAULT_SIZE);
   protected static final Font NOTE_FONT =
      new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN),
               NOTE_SIZE);

   /**
    * Read while the page is constructed, so INSTALL_WIZARD must be in the model before any page is
    * created. Field initializers run before the subclass constructor body.
    */
   protected OneClickWizardEx wizard = (OneClickWizardEx)
      ASInstallDataModel.getInstance().getProperty("INSTALL_WIZARD");
   private List textComponents = new ArrayList(5);
   protected OiipgFileSystem m_oFS = new OiipgFileSystem();
   protected final String SPACE = "     ";
   /**
    * Uses the platform line separator, so log text matches the host system.
    */
   protected final String NEWLINE = System.getProperty("line.separator");

   /**
    * Handles the OneClickWizardValidateEvent. Runs the thin validations and
    * commits the page data into the model if they pass, otherwise dismisses
    * the attempt to leave the page.
    *
    * @param event the source OneClickWizardEvent
    */

   public void wizardValidatePage(OneClickWizardEvent event) {
      // Validation runs before the model is touched. If it fails, the event is cancelled and
      // updateModel() is not called.
      if (runThinValidations()) {
         updateModel();
      }
      else {
         dismissEvent(event);
      }
   }

   /**
    * Handles the OneClickWizardEvent coming from the wizard when a page's
    * ApplyState() is invoked.
    *
    * @param event the source OneClickWizardEvent
    */

   public void wizardApplyState(OneClickWizardEvent event) {
   }

   /**
    * Handles the OneClickWizardEvent for a cancel.
    *
    * @param event the source OneClickWizardEvent
    */
   public void wizardCanceled(OneClickWizardEvent event) {
   }

   /**
    * Handles the OneClickWizardEvent for the finish button. If this page is
    * the selected one, updates the model and sets the LAUNCH_OUI_FLAG.
    *
    * @param event the source OneClickWizardEvent
    */
   public void wizardFinished(OneClickWizardEvent event) {
      // Every page listens for finish, so only the page on screen commits its data. The launch
      // flag is set only after that commit.
      if (wizard.getSelectedPage().getContent() == this) {
         updateModel();
         ASInstallDataModel.getInstance().setProperty
            ("LAUNCH_OUI_FLAG", new Boolean(true));
      }
   }

   /**
    * Called every time the wizard selection is changed. Does nothing by
    * default.
    *
    * @param event the source OneClickWizardEvent
    */
   public void wizardSelectionChanged(OneClickWizardEvent event) {
   }


   /**
    * Dismisses the wizard event.
    *
    * @param event the OneClickWizardEvent to be dismissed.
    */
   protected void dismissEvent(OneClickWizardEvent event) {
      ((Cancelable)event).cancel();
   }

   /**
    * Runs a validation in wizardValidatePage(). runThinValidations()
    * is invoked prior to updateModel() on navigation. If a false is returned
    * the event is canceled and navigation is stopped.
    *
    * @return true
    */
   protected boolean runThinValidations() {
      return true;
   }

   /**
    * This method is the single point of model interface from within the UI.
    * It is called just prior to navigating to the next page from this one
    * and when the wizard is finished on this page. Subclasses override it
    * to store their input data in the model; by default nothing is done.
    */

   public void updateModel() {
   }

   /**
    * Uses the specified component , requesting that the input focus
    * be transfered to this component.
    *
    * @param component the component that should receive the focus
    */
   protected void requestFocusOnComponent(Component component) {
      component.requestFocus();
   }

   /**
    * Add component to the container using GridBagConstraints.
    *
    * @param component the component to be added.
    * @param container the parent container.
    * @param layout the layout manager.
    * @param constraints the constraints to be respected.
    * @param gridx the initial gridx value.
    * @param gridy the initial gridy value.
    * @param gridwidth the gridwidth value.
    * @param gridheight the gridheight value.
    * @param anchor the anchor value.
    * @param fill the value of fill.
    * @param insets the insets value.
    */
   protected void addComponent(LWComponent component,
                               LWContainer container,
                               GridBagLayout layout,
                               GridBagConstraints constraints,
                               int gridx, int gridy,
                               int gridwidth, int gridheight,
                               int anchor, int fill,
                               Insets insets) {
      // One constraints object is shared across calls, so every field is reassigned to keep
      // earlier values from leaking. GridBagLayout.setConstraints() stores a copy, which makes the
      // reuse possible.
      constraints.gridx = gridx;
      constraints.gridy = gridy;
      constraints.gridwidth = gridwidth;
      constraints.gridheight = gridheight;
      constraints.anchor = anchor;
      constraints.fill = fill;
      constraints.insets = insets;
      layout.setConstraints(component, constraints);
      container.add(component);
   }

   /**
    * Handles this component's processing of the text listener by updating
    * the navigability state of the page.
    *
    * @param e the TextEvent tickling this page.
    */
   public void textValueChanged(TextEvent e) {
      updateNavigabiltyState();
   }

   /**
    * Handles dispatch for the HelpEvent. It is up to the individual pages to
    * decide whether this dispatch is intended for them. Does nothing by
    * default.
    *
    * @param evt the HelpEvent.
    */

   public void helpRequested(HelpEvent evt) {
   }

   /**
    * Adds the textComponent the list of components for which textValueChanges should
    * tickle a navigability-state check.
    *
    * @param component the LWTextComponent we are interested in
    */
   protected void addTextComponentForTextListening(LWTextComponent component) {
      component.addTextListener(this);
      textComponents.add(component);
   }

   /**
    * Checks that every enabled text component registered through
    * addTextComponentForTextListening() holds a non-blank value. A page
    * with no such components is always navigable.
    *
    * @return true if the page is deemed ready for navigation, false otherwise.
    */
   protected boolean probeNavigabilty() {
      // Disabled fields are skipped. A null or whitespace-only value blocks navigation.
      for (int i = 0; i < textComponents.size(); i ++) {
         LWTextComponent lw1 = (LWTextComponent)textComponents.get(i);
         if (lw1.isEnabled()) {
            String userVal = lw1.getText();
            if ( (userVal == null) || ("".equals(userVal.trim()))) {
               return false;
            }
         }
      }
      return true;
   }

   /**
    * Sets the canAdvance flag of the wizard's page model to that of
    * probeNavigabilty's (isNavigable) value.
    *
    * @see #probeNavigabilty
    * @see #textValueChanged
    */
   protected void updateNavigabiltyState() {
      if (probeNavigabilty()) {
         wizard.getSelectedPage().setCanAdvance(true);
      }
      else {
         wizard.getSelectedPage().setCanAdvance(false);
      }
   }

   /**
    * Gets the Home location. Returns ORACLE_HOME from the environment if set,
    * otherwise the default home location with a running count appended.
    *
    * @return The product home location.
    */
   protected String getHomeLoc() {
      // ORACLE_HOME takes precedence, and an empty value is treated as unset.
      String homeLoc = OiixEnvironmentOps.getEnv("ORACLE_HOME");
      if (homeLoc == null || homeLoc.length() == 0) {
         homeLoc = getDefaultHomeLoc();
         // The relative default path is resolved by the file system helper before the suffix is
         // chosen.
         homeLoc = m_oFS.getDefHomeLocation(homeLoc);
         // adding running count
         int runningCount = getRunningCount(homeLoc);
         if (runningCount > 0) {
            homeLoc += "_" + runningCount;
         }
      }
      return homeLoc;
   }

   private String getDefaultHomeLoc() {
      String defHomeLoc =
        "product/10.1.3/OracleAS";
      if (defHomeLoc == null) {
         return "OraHome";
      }
      return defHomeLoc;
   }

   /**
    * Returns the lowest n, starting at 1, for which the path str + "_" + n does not exist. If
    * home_1 and home_2 exist, it returns 3.
    */
   private int getRunningCount(String str) {
      int count = 1;
      boolean flag = true;

      while (flag) {
         String temp = str + "_" + count;
         File f = new File(temp);
         flag = f.exists();
         if (flag) {
            count++;

         }
      }

      return count;
   }


}
