// Stand-in for the vendor UI toolkit's check box group (oracle.ewt): its boxes act as radio buttons.
package oracle.ewt.lwAWT;

public class LWCheckboxGroup
{
  private LWCheckbox _selected;

  public LWCheckboxGroup()
  {
  }

  public LWCheckbox getSelectedCheckbox()
  {
    return _selected;
  }

  /**
   * Makes box the selected one and clears the one selected before; gives that one, or null.
   */
  LWCheckbox select(LWCheckbox box)
  {
    LWCheckbox old = _selected;
    _selected = box;
    if (old != null && old != box)
    {
      old.clearState();
    }
    return old;
  }

  void deselect(LWCheckbox box)
  {
    if (_selected == box)
    {
      _selected = null;
    }
  }
}
