package oracle.as.install.util;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * Utility class to aid in the implementation of hierarchical
 * checkboxes in AS install's UIs.
 */
public class LWCheckBoxEx
  extends LWCheckbox
  implements ItemListener
{
  /**
   * Static, so it is shared by every instance. The auto-default pass below runs once per JVM, for
   * whichever box is selected first.
   */
  private static boolean autoDefaultedOnce = false;

  /**
   * Holds LWCheckbox and MultiLineLabel children. Both are cast to LWComponent when they are
   * enabled or disabled.
   */
  private List children = new ArrayList(2);  
  private boolean toplevel = false;
  private String name = null;
  /**
   * A stored default, separate from the box's check state. A parent reads it to decide which
   * children to check.
   */
  private boolean selected = false;

  public LWCheckBoxEx() 
  { 
    super(); 
  }

  public LWCheckBoxEx(String label)
  {
    super(label);
  }

  public LWCheckBoxEx(String label, boolean state)
  {
    super(label, state);
  }
   
  public LWCheckBoxEx(String label, boolean state, LWCheckboxGroup group)
  {
    super(label, state, group);
  }
   
  public LWCheckBoxEx(String label, LWCheckboxGroup group, boolean state)
  {
    super(label, group, state);
  }

  /**
   * Adds a LWCheckBox member to this components
   * list of children.
   *
   * @param child LWCheckBox child.
   */
  public void addChildLWCheckBox(LWCheckbox child)
  {
    children.add((LWCheckbox)child);
  }

  /**
   * Adds a MultiLineLabel member to this components
   * list of children.
   *
   * @param child MultiLine Label child.
   */
  public void addChildMultiLineLabel(MultiLineLabel child)
  {
    children.add((MultiLineLabel)child);
  }

  /**
   * Gets the list of children for this component.
   *
   * @return List of children.
   */
  public List getChildren()
  {
    return children;
  }

  /**
   * Tests whether or not this component has any children.
   *
   * @return true if there is one or more children, 
   *         false if no children.
   */
  public boolean hasChildren()
  {
    if(children.size() > 0)
      return true;
    else
      return false;
  }

  /**
   * Set this component's children components' state.
   *
   * @param enableFlag flag to set state of children,
   *            true - enabled, false - disabled.
   */
  public void setEnabledChildren(boolean enableFlag)
  {
    for(int i=0; i<children.size(); i++)
    {      
      LWComponent comp = (LWComponent)children.get(i);
      comp.setEnabled(enableFlag);
    }
  }

  /**
   * Syncronous call back when this check box's children components
   * need to be disabled/enabled
   *
   * @param ie itemEvent object containing state information.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    // Deselecting only disables the children and leaves their check state as it was. Selecting
    // enables them again.
    int state = ie.getStateChange();

    if(state == ItemEvent.DESELECTED)
      setEnabledChildren(false);
    else if(state == ItemEvent.SELECTED)
    {
      setEnabledChildren(true);
      
      // On the first selection anywhere, each child box flagged selected is checked. Later
      // selections leave the children as the user set them.
      if(!autoDefaultedOnce)
      {
        // we are looking to auto-default the one that has selected=true
        for(int i=0; i<children.size(); i++)
        {
          LWComponent oldComp = (LWComponent)children.get(i);

          // MultiLineLabel children are skipped here because they have no check state.
          if(oldComp instanceof LWCheckBoxEx)
          {
            LWCheckBoxEx comp = (LWCheckBoxEx)oldComp;
            boolean sel = comp.isSelected();

            if(sel)    
              comp.setState(true);
          }
        }

        autoDefaultedOnce = true;
      }
    }
  }

  /**
   * Associates an internal name with this check box.
   *
   * @param name for this checkbox.   
   */
   public void setInternalName(String name)
   {
     this.name = name;
   }

  /**
   * Retrieves the internaName associated for installation. Note
   * that this name is different than the NLS label that the end
   * user sees
   *
   * @return String that is the associated name.
   */
   public String getInternalName()
   {
     return name;      
   }

  /**
   * Associates a flag indicating whether or not this check box
   * is toplevel (ie, no parent) or not.
   *
   * @param flag whether or not this checkbox is toplevel.
   */
  public void setTopLevel(boolean flag)
  {
    toplevel = flag;
  }

  /**
   * Tests whether or not this check box is toplevel.
   *
   * @return true if this check box is toplevel, false o/w.
   */
  public boolean isTopLevel()
  {
    return toplevel;
  }

  /**
   * Associates a flag indicating whether or not this check box
   * is to be selected (i.e check state).
   * 
   * @param flag whether or not this checkbox is to be selected.
   */
  public void setSelected(boolean flag)
  {
    selected = flag;
  }

  /**
   * Tests whether or not this check box is to be selected.
   *
   * @return true if the check box is tobe selected,false o/w.
   */
  public boolean isSelected()
  {   
    return selected;
  }
}
