/*
 * Builds the installer page where the user picks an installation type from a tree of check boxes.
 * The constructor reads every INSTALL_TYPE property of the ADVANCED_INSTALL configuration and
 * keeps the top-level ones. It then builds a title panel and a center panel, where addProduct
 * recurses through each type's sub install types and records every box in productCheckBoxList.
 * getSelectedInstallType walks that list to find the chosen type. Its result feeds both the
 * validation log line and updateModel, which stores the type's value as the GLOBAL INSTALL_NAME.
 * After the superclass validation, a confirmation alert can still dismiss the navigation event.
 */
package oracle.as.install.ui.pages;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.as.install.datamodel.ASInstallDataModel;
import oracle.as.install.datamodel.Configuration;
import oracle.as.install.datamodel.InstallConfiguration;
import oracle.as.install.datamodel.InstallTypeProperty;
import oracle.as.install.ui.wizard.OneClickWizard;
import oracle.as.install.ui.wizard.OneClickWizardEvent;
import oracle.as.install.util.HelpManager;
import oracle.as.install.util.LWCheckBoxEx;
import oracle.as.install.util.ResourceHelper;
import oracle.as.install.util.UIUtils;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.event.HelpEvent;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class AvailableProductsPage extends InstallPage {
   /**
    * Passed to the help provider only when this page is the wizard's selected page.
    */
   private static final String HELP_TOPIC_ID = "select_product";

   private LWContainer m_mainPanel = null;
   private LWContainer m_centerPanel = null;
   private LWContainer m_northPanel = null;
   private LWContainer m_southPanel = null;

   private GridBagLayout m_mainPanelLayout = null;
   private GridBagConstraints m_mainPanelGbConstraints = null;
   private GridBagLayout centerPanelLayout = null;
   private GridBagConstraints centerPanelGbConstraints = null;

   /**
    * Holds only the top-level types, filled in initGUI; allInstallTypeList keeps every type so sub
    * install types can be looked up by name.
    */
   private List installTypeList = null;
   private List allInstallTypeList = null;
   /**
    * Every check box created by addProduct, in creation order: each parent comes directly before
    * its descendants.
    */
   private List productCheckBoxList = new ArrayList(4);

   /**
    * Next free row in the center panel, starting at 1; each product panel takes one row, so
    * children occupy the rows right after their parent.
    */
   private int gridyCounter = 1;
   /**
    * Most recent top-level check box. Non-top-level boxes and their description labels are
    * registered as its children.
    */
   private LWCheckBoxEx presentParent = null;

   private Logger logger = null;

   public AvailableProductsPage() {
      super();
      logger = Logger.getLogger("asse.oneclick");
      // initGUI creates m_mainPanel, so it must run before the panel is added.
      initGUI();
      this.add(m_mainPanel);
   }

   private void initGUI() {
      UIManager.setLookAndFeel(new OracleLookAndFeel());
      m_mainPanel = new LWContainer();
      m_mainPanelLayout = new GridBagLayout();
      m_mainPanelGbConstraints = new GridBagConstraints();

      m_mainPanel.setLayout(m_mainPanelLayout);
      initNorthPanel();
      // Both the top-level filter and later name lookups read this ADVANCED_INSTALL configuration.
      Configuration config =
         ((InstallConfiguration)ASInstallDataModel.getInstance().getProperty
          ("INSTALL_CONFIGURATION")).getConfiguration
          ("ADVANCED_INSTALL");
      installTypeList = new ArrayList(2);
      allInstallTypeList = config.getAllProperties
         ("INSTALL_TYPE");
      for (int i = 0; i < allInstallTypeList.size(); i++) {
         InstallTypeProperty p =
            (InstallTypeProperty)allInstallTypeList.get(i);

         if (p.isTopLevel()) {
            installTypeList.add(p);
         }
      }
      // Must follow the filtering loop, because initCenterPanel iterates installTypeList.
      initCenterPanel();
   }

   private void initNorthPanel() {
      m_northPanel = new LWContainer();
      GridBagLayout northPanelLayout = new GridBagLayout();
      GridBagConstraints northPanelGbConstraints = new GridBagConstraints();

      m_northPanel.setLayout(northPanelLayout);
      LWLabel title =
         new LWLabel(ResourceHelper.getMessage("AVAILABLE_PROD_PAGE_TITLE"));

      title.setFont(TITLE_FONT);
      // 646 equals PAGE_WIDTH. With a 50 pixel margin, a title 300 pixels wide gets a right inset
      // of 646 - 300 - 50 = 296, which stretches the row toward the page width.
      int RIGHT_SIDE_SHIFT = 646 - (int)title.getPreferredSize().getWidth();
      int NORTH_RIGHT_MARGIN = 50;
      LWLabel subTitle = new LWLabel
         (ResourceHelper.getMessage("AVAILABLE_PROD_PAGE_SUBTITLE"));
      subTitle.setFont(SUBTITLE_FONT);
      addComponent(title, m_northPanel, northPanelLayout,
                   northPanelGbConstraints, 1, 1,
                   1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   new Insets(10, 2, 5, (RIGHT_SIDE_SHIFT - NORTH_RIGHT_MARGIN)));
      addComponent(subTitle, m_northPanel, northPanelLayout,
                   northPanelGbConstraints, 1, 2,
                   1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   new Insets(10, 2, 5, (RIGHT_SIDE_SHIFT - NORTH_RIGHT_MARGIN)));
      addComponent(m_northPanel, m_mainPanel, m_mainPanelLayout,
                   m_mainPanelGbConstraints, 1, 1,
                   1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   new Insets(0, 2, 10, 10));
   }

   private void initCenterPanel() {
      m_centerPanel = new LWContainer();
      centerPanelLayout = new GridBagLayout();
      centerPanelGbConstraints = new GridBagConstraints();

      m_centerPanel.setLayout(centerPanelLayout);
      // All top-level boxes share this one group; each recursion level creates its own group for
      // its siblings.
      LWCheckboxGroup topLevelGroup = new LWCheckboxGroup();
      for (int i = 0; i < installTypeList.size(); i++) {
         InstallTypeProperty p =
            (InstallTypeProperty)installTypeList.get(i);
         addProduct(p, 0, topLevelGroup);
      }
      // apply the initial selection and enabled state of the check boxes
      initializeDefault();
      addComponent(m_centerPanel, m_mainPanel, m_mainPanelLayout,
                   m_mainPanelGbConstraints, 1, 2, 1, 1,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   new Insets(0, 2, 15, 10));

   }


   /**
    * Dispatches help for the AvailableProductsPage.
    *
    * @param he the HelpEvent to distribute
    */
   public void helpRequested(HelpEvent he) {
      Object source = he.getSource();
      // Every page receives the same help event, so the topic is shown only when this page is the
      // wizard's current content.
      if (source instanceof OneClickWizard &&
          ((OneClickWizard)source).getSelectedPage().getContent() == this) {
         HelpManager.getHelpProvider().showTopic(HelpManager.getHelpBook(),
                                                 HELP_TOPIC_ID);
      }
   }

   /**
    * The log line is written first. The superclass then validates and, on success, calls
    * updateModel. The alert is shown after that, and the event is dismissed when runAlert returns
    * 2.
    */
   public void wizardValidatePage(OneClickWizardEvent event) {
      // getWizardValidateLog() describes the selected installation type.
      String boo = getWizardValidateLog();
      logger.info(boo);
      OiiolTextLogger.appendText(boo);
      super.wizardValidatePage(event);
      Alert confirmDialog =
         new Alert(WindowUtils.parentFrame(this),
                   ResourceHelper.getMessage
                      ("OC_USER_ADVANCED_SELECTION_WARNING_DESC"),
                   1,
                   3);
      confirmDialog.setTitle
         (ResourceHelper.getMessage
            ("OC_USER_ADVANCED_SELECTION_WARNING_TITLE"));
      confirmDialog.setDefaultButton(1);
      if (confirmDialog.runAlert() == 2) {
         super.dismissEvent(event);
      }
   }

   public void wizardSelectionChanged(OneClickWizardEvent event) {
      // Writes a section header to the log only when this page becomes the selected one.
      if (event.getPage().getContent() == this) {
         logger.info("" + NEWLINE + "*** " +
                     ResourceHelper.getMessage("AVAILABLE_PROD_PAGE_TITLE") +
                     NEWLINE);
      }
   }

   private String getWizardValidateLog() {
      return "Installation Type :      " +
             getSelectedInstallType().getBusinessName();
   }

   /**
    * Adds one row holding the product's check box and an optional description, then recurses into
    * its sub install types. Every non-top-level call passes 35, so children and deeper descendants
    * all get a left inset of 37 against 2 for top-level rows. A non-top-level product needs an
    * earlier top-level one, because it attaches to presentParent.
    */
   private void addProduct(InstallTypeProperty prod, int indent,
                           LWCheckboxGroup group) {
      LWContainer panelContainer = new LWContainer();
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      panelContainer.setLayout(layout);
      LWCheckBoxEx product =
         new LWCheckBoxEx(prod.getBusinessName(), false,
                          group);
      product.setInternalName(prod.getName());
      String footprint = prod.getFootprint();
      String footprintString = "";
      // A non-empty footprint F is shown as "(F)"; an empty one adds nothing to the mnemonic text.
      if ("".equals(footprint)) {
         footprintString = "";
      } else {
         footprintString = "(" + footprint + ")";
      }
      UIUtils.setMnemonic(product,
                          prod.getBusinessName() + " " + prod.getVersion() +
                          " " + footprintString + " ");
      product.setFont(RADIO_FONT);
      product.setForeground(Color.BLACK);
      int RIGHT_SIDE_SHIFT =
         646 - (int)product.getPreferredSize().getWidth();
      int NORTH_RIGHT_MARGIN = 50;
      // A top-level box listens to its own item events and becomes the parent for the rows that
      // follow. Any other box is attached to the current parent.
      if (prod.isTopLevel()) {
         presentParent = product;
         product.addItemListener(product);
         product.setTopLevel(true);
      } else {
         presentParent.addChildLWCheckBox(product);
      }
      // The initial check state comes from the model property's selected flag.
      if (prod.isSelected()) {
          product.setSelected(true);
      }
      // The box is appended before the recursion below runs, which gives the list its
      // parent-before-child order.
      productCheckBoxList.add(product);
      addComponent(product, panelContainer, layout, gbc, 1, 1,
                   1, 1, gbc.NORTHWEST, gbc.HORIZONTAL,
                   new Insets(10, 2, 2,
                              (RIGHT_SIDE_SHIFT - NORTH_RIGHT_MARGIN)));
      // The description label is added only for a non-empty description. For a child product, the
      // label is also registered with the current parent.
      if (!prod.getDescription().equals("")) {
         MultiLineLabel mlProdLabel =
            new MultiLineLabel(WordWrapper.getTextWrapper(),
                               prod.getDescription());
         mlProdLabel.setPreferredAspectRatio(12.0f);
         mlProdLabel.setForeground(Color.black);
         addComponent(mlProdLabel, panelContainer, layout, gbc, 1, 2,
                      1, 1, gbc.NORTHWEST, gbc.HORIZONTAL,
                      new Insets(2, 15, 2, 2));
         if (!prod.isTopLevel()) {
            presentParent.addChildMultiLineLabel(mlProdLabel);
         }
      }
      addComponent(panelContainer, m_centerPanel, centerPanelLayout,
                   centerPanelGbConstraints, 1, gridyCounter,
                   1, 1, gbc.NORTHWEST, gbc.HORIZONTAL,
                   new Insets(5, 2 + indent, 2, 2));
      // The counter is incremented before recursing, so each child takes the next row.
      gridyCounter++;
      List subInstallTypes = prod.getSubInstallTypes();
      LWCheckboxGroup bGroup = new LWCheckboxGroup();
      for (int i = 0; i < subInstallTypes.size(); i++) {
         // Each name in the sub install types must match an entry of allInstallTypeList.
         addProduct(getInstallTypePropertyByName
                       ((String)subInstallTypes.get(i)), 35, bGroup);
      }
   }

   /**
    * Searches the allInstallTypeList to return the InstallTypeProperty with a
    * given internal name.
    *
    * @param name the internal name of the InstallTypeProperty to be returned.
    * @return the InstallTypeProperty with the given internal name or null.
    */
   private InstallTypeProperty getInstallTypePropertyByName(String name) {
      InstallTypeProperty prod = null;
      // Linear search in list order; with duplicate names, the first match wins.
      for (int i = 0; i < allInstallTypeList.size(); i++) {
         prod = (InstallTypeProperty)allInstallTypeList.get(i);
         if (name.equals(prod.getName())) {
            return prod;
         }
      }
      return null;
   }

   /**
    * Disables the children of unchecked top level check boxes and checks the
    * top level check boxes marked as selected.
    */
   private void initializeDefault() {
      // Runs after every box exists, so each top-level box already knows all its children when
      // they are disabled.
      for (int i = 0; i < productCheckBoxList.size(); i++) {
         LWCheckBoxEx prod = (LWCheckBoxEx)productCheckBoxList.get(i);
         if (prod.isTopLevel()) {
             if (!prod.getState()) {
                 prod.setEnabledChildren(false);
             }
             if (prod.isSelected()) {
                 prod.setState(true);
             }
         }
      }
   }

   /**
    * Called by the superclass after successful validation and when the wizard finishes on this
    * page.
    */
   public void updateModel() {
       ((InstallConfiguration)ASInstallDataModel.getInstance().getProperty
        ("INSTALL_CONFIGURATION")).getConfiguration("GLOBAL")
        .getProperty("INSTALL_NAME").setValue
            (getSelectedInstallType().getValue());
   }

   /**
    * Gets the currently selected InstallTypeProperty object.
    *
    * @return currently selected InstallTypeProperty object.
    */
   private InstallTypeProperty getSelectedInstallType() {
      String propertyName = "";
      // Scans the boxes in list order. A checked box without children supplies its name and stops
      // the scan. A checked parent looks for its first checked child, and the scan continues. For
      // example, with parent P checked and children A and B where only B is checked: P yields B, A
      // is skipped, then B is reached as a leaf and the scan stops on B.
      for (int i = 0; i < productCheckBoxList.size(); i++) {
          LWCheckBoxEx prod = (LWCheckBoxEx)productCheckBoxList.get(i);
          if (prod.getState()) {
              if (!prod.hasChildren()) {
                  propertyName = prod.getInternalName();
                  break;
              } else {
                  // If there is a selected parent, check for a selected
                  // child.
                  List children = prod.getChildren();
                  for (int i2 = 0; i2 < children.size(); i2++) {
                      LWComponent comp =
                          (LWComponent)children.get(i2);
                      // A parent's children may include components other than check boxes, so only
                      // LWCheckBoxEx entries are tested.
                      if (comp instanceof LWCheckBoxEx) {
                          LWCheckBoxEx child = (LWCheckBoxEx)comp;
                          if (child.getState()) {
                              propertyName = child.getInternalName();
                              break;
                          }
                      }
                  }
              }
          }
      }
      // The chosen internal name is resolved against the ADVANCED_INSTALL configuration.
      return (InstallTypeProperty)((InstallConfiguration)ASInstallDataModel
                 .getInstance().getProperty
                  ("INSTALL_CONFIGURATION")).
                  getConfiguration("ADVANCED_INSTALL")
                  .getProperty(propertyName);
   }
}
