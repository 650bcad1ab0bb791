package oracle.as.install.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.AccessController;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import sun.security.action.GetPropertyAction;

/** 
 *  A utility class used to format the log record for AS install
 *  API. One special feature goes into the library is that it
 *  outputs the stack trace for the log record to the file. It makes
 *  more sense to see the text of the message and directly embed its
 *  stack trace. Using this class we are making sure that exception's
 *  stack trace is dumped too. 
 */
public class LogFormatter 
extends Formatter
{
  /**
   * Read once per formatter inside doPrivileged so the lookup still works under a security
   * manager.
   */
  private String lineSeparator = (String) AccessController.doPrivileged(
                                             new GetPropertyAction("line.separator"));

  /** 
   *  Over riding the super class to implement the format functionality. 
   *  
   *  @param record to be formated
   */
  public synchronized String format(LogRecord record) 
  {
    // The output is the message, a line separator, and then the full stack trace when a throwable
    // is attached.
    StringBuffer sb = new StringBuffer();
    
    // message
    String message = formatMessage(record);
    // formatMessage applies the record's localization and parameters.
    sb.append(message);
    sb.append(lineSeparator);

    // stack trace
    
    if (record.getThrown() != null) 
    {
      // If rendering the trace fails, the trace is dropped but the message is kept.
      try 
      {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        record.getThrown().printStackTrace(pw);

        pw.close();
        sb.append(sw.toString());
      } 
      catch (Exception ex) 
      {
        // get stack trace failed, just ignore
      }
    }

    return sb.toString();
  }

    
 }
