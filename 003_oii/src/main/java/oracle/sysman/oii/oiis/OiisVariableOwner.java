package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiic.OiicPullSession;

/**
 * Holds named variables (a session context or a component context).
 */
public interface OiisVariableOwner
{
  public OiisVariable getVariable(String sName);

  public OiicPullSession getSession();
}
