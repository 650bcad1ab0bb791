/*
 * Parses the install configuration XML with a SAX reader and builds an InstallConfiguration tree
 * from it. startElement creates an object for each install-configuration, configuration and
 * property element and pushes it on a stack. endElement pops that object and attaches it to the
 * object beneath, so a property lands in its configuration and a configuration lands in the
 * install configuration. The root object is kept only when its own element closes, so
 * getInstallConfig returns null until digest has parsed a complete document. Missing attributes
 * read as the literal "unknown".
 */
package oracle.as.install.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.Stack;
import java.util.StringTokenizer;

import oracle.as.install.datamodel.Configuration;
import oracle.as.install.datamodel.ConfigurationImpl;
import oracle.as.install.datamodel.InputTypeProperty;
import oracle.as.install.datamodel.InstallConfiguration;
import oracle.as.install.datamodel.InstallConfigurationImpl;
import oracle.as.install.datamodel.InstallTypeProperty;
import oracle.as.install.datamodel.ListInputTypeProperty;
import oracle.as.install.datamodel.Property;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Utility class to enable the parsing of the install configuration XML
 * file. For that configuration runtime bean is available that can 
 * be got using the getInstallConfig() method call.
 */
public class InstallConfigXMLDigester
  extends DefaultHandler
{
  /**
   * Default for absent attributes. List attributes equal to it are skipped, so an attribute whose
   * text is literally "unknown" is treated exactly like a missing one.
   */
  private static final String UNKNOWN = "unknown";

  private String installConfigXMLFilePath = null;
  private InstallConfiguration installConfig = null;
  /**
   * Holds the objects for the elements currently open, innermost on top. startElement and
   * endElement share it, and it is created only in the constructor.
   */
  private Stack stack = null;
  private boolean isStackReadyForText = false;
  private Locator locator;
  /**
   * The configuration started most recently; each property created afterwards records it as its
   * parent configuration.
   */
  private Configuration presentConfiguration;

  public InstallConfigXMLDigester(String installConfigXMLFilePath)
  {
    this.installConfigXMLFilePath = installConfigXMLFilePath;
    isStackReadyForText = false;
    stack = new Stack();
  }

  /**
   * Opens the file at the constructor's path and parses it with this object as the content
   * handler. Any failure, such as a missing file, an unavailable parser class or malformed XML, is
   * wrapped in a plain Exception whose cause is the original. The stream is closed in the finally
   * block either way.
   */
  public void digest()
    throws Exception
  {
    FileInputStream fis = null;
    try
    {
      File ic = new File(installConfigXMLFilePath);
      fis = new FileInputStream(ic);
      InputSource is = new InputSource(fis);
      // The parser is requested by class name, so that class must be on the classpath, or
      // createXMLReader throws and digest fails.
      XMLReader reader = XMLReaderFactory.createXMLReader("oracle.xml.parser.v2.SAXParser"); 
      try
      {
        // External general and parameter entities are switched off when the parser supports these
        // features; a parser that rejects them is still used with its defaults.
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      }
      catch(SAXException se)
      {
        // parser does not support these features
      }
      reader.setContentHandler(this);
      reader.parse(is);
    }
    catch(Exception e)
    {
      throw new Exception(e);
    }    
    finally
    {
      if (fis != null)
        fis.close();
    }
  }

  public InstallConfiguration getInstallConfig()
  {
    return installConfig;
  }

  /** 
   *  Over-riding the super class to store the locator.
   * 
   *  @param locator to store. 
   */
  public void setDocumentLocator(Locator locator)
  {
    this.locator = locator;
  }
  
  /** 
   *  Invoked by the SAX parser when a beginElement be encountered.
   *
   *  @param namespaceURI element namespace.
   *  @param localName element local name.
   *  @param qName element qualified name.
   *  @param attrs element attributes.
   */
  public void startElement(String namespaceURI, String localName, 
                           String qName, Attributes attrs)
  {
    // The root element only pushes an empty InstallConfigurationImpl; configurations are added to
    // it as each one closes.
    if ("install-configuration".equals(localName)) 
    {
      stack.push(new InstallConfigurationImpl());
    } 
    else if ("configuration".equals(localName)) 
    {
      String type = resolveAttrib(namespaceURI, "type", attrs, UNKNOWN);
      Configuration config = new ConfigurationImpl();
      config.setType(type);
      stack.push(config);
      // Remembered so that properties parsed later, up to the next configuration element, get this
      // one as their parent.
      presentConfiguration = config;
    }
    else if ("property".equals(localName)) 
    {
      String type = resolveAttrib(namespaceURI, "type", attrs, UNKNOWN);
      String name = resolveAttrib(namespaceURI, "name", attrs, UNKNOWN);
      String value = resolveAttrib(namespaceURI, "value", attrs, UNKNOWN);
      String rspFileAssociation = resolveAttrib(namespaceURI, 
                                                "rspFileAssociation", attrs, 
                                                UNKNOWN);
      String secure = resolveAttrib(namespaceURI, "secure", attrs, UNKNOWN);      
      Property pr = null;

      // The type attribute selects which Property subclass is built; each branch pushes its object
      // so that endElement can attach it.
      if ("INPUT_TYPE".equals(type)) 
      {
        pr = new InputTypeProperty();
        pr.setName(name);
        pr.setValue(value);
        ((InputTypeProperty)pr).setRspFileAssociation(rspFileAssociation);
        // Secure only when the attribute is exactly "true"; any other text or a missing attribute
        // gives false.
        if ("true".equals(secure))
          ((InputTypeProperty)pr).setSecure(true);
        else
          ((InputTypeProperty)pr).setSecure(false);
        stack.push(pr);
      }
      else if ("INSTALL_TYPE".equals(type))
      {
        pr = new InstallTypeProperty();
        pr.setName(name);
        pr.setValue(value);

        // toplevel is converted later with new Boolean(String), which yields true only for "true"
        // in any letter case, so a missing attribute ("unknown") means false.
        String toplevel = resolveAttrib(namespaceURI, "toplevel", attrs, 
                                        UNKNOWN);
        String version = resolveAttrib(namespaceURI, "version", attrs, 
                                       UNKNOWN);      
        String businessName = resolveAttrib(namespaceURI, "business-name", 
                                            attrs, UNKNOWN);
        // The description is not stored as read: it is passed to ResourceHelper.getMessage and
        // that call's result is stored. When the attribute is absent, "unknown" is what gets
        // passed.
        String description = resolveAttrib(namespaceURI, "description", 
                                           attrs, UNKNOWN);
        String footprint = resolveAttrib(namespaceURI, "footprint", attrs, 
                                         UNKNOWN);
        String oraHomeName = resolveAttrib(namespaceURI, "oracleHomeNames", 
                                           attrs, UNKNOWN);
        String oraHomeDirName = resolveAttrib(namespaceURI, 
                                              "oracleHomeDirNames", 
                                              attrs, UNKNOWN);
        String chained = resolveAttrib(namespaceURI, "chained", attrs, UNKNOWN);
        String rspFile = resolveAttrib(namespaceURI, "responseFile", attrs, 
                                       UNKNOWN);
        String selected = resolveAttrib(namespaceURI, "selected", attrs, 
                                        UNKNOWN);
        String subInstallTypes = resolveAttrib(namespaceURI, 
                                               "sub-install-types", 
                                               attrs, UNKNOWN);
        String args = resolveAttrib(namespaceURI, "args", attrs, UNKNOWN);
      
        ((InstallTypeProperty)pr).setVersion(version);
        ((InstallTypeProperty)pr).setBusinessName(businessName);
        ((InstallTypeProperty)pr).setDescription(
               ResourceHelper.getMessage(description));
        ((InstallTypeProperty)pr).setFootprint(footprint);
        ((InstallTypeProperty)pr).setTopLevel(new Boolean(toplevel));
      
        // tokenize and add all oracle home names and dir names in list
        if (!UNKNOWN.equals(oraHomeName))
        {
          // Comma-separated lists are split with StringTokenizer, which drops empty pieces but
          // keeps surrounding spaces. "homeA,,homeB" adds homeA and homeB, while "homeA, homeB"
          // adds " homeB" with its leading space.
          StringTokenizer oraHomeTokenizer = new StringTokenizer(oraHomeName, ",");
          while (oraHomeTokenizer.hasMoreTokens())
           ((InstallTypeProperty)pr).addOraHomeName(oraHomeTokenizer.nextToken());
        }
      
        if (!UNKNOWN.equals(oraHomeDirName))
        {
          StringTokenizer oraHomeDirNameTokenizer = new StringTokenizer(oraHomeDirName, ",");
          while (oraHomeDirNameTokenizer.hasMoreTokens())
           ((InstallTypeProperty)pr).addOraHomeDirName(oraHomeDirNameTokenizer.nextToken());
        }
        
        // setChained is called only for the exact strings "true" or "false"; any other value,
        // including a missing attribute, leaves it uncalled.
        if (chained.equals("true"))
          ((InstallTypeProperty)pr).setChained(true);
        else if (chained.equals("false"))
          ((InstallTypeProperty)pr).setChained(false);
      
        // tokenize and add all response file names in list
        if (!UNKNOWN.equals(rspFile))
        {
          StringTokenizer rspFileTokenizer = new StringTokenizer(rspFile, ",");
          while (rspFileTokenizer.hasMoreTokens())
            ((InstallTypeProperty)pr).addResponseFile(rspFileTokenizer.nextToken());
        }

        // tokenize and add all args in list
        if (!UNKNOWN.equals(args))
        {
          StringTokenizer argsTokenizer = new StringTokenizer(args, ",");
          while (argsTokenizer.hasMoreTokens())
            ((InstallTypeProperty)pr).addArgument(argsTokenizer.nextToken());
        }
              
        // As with chained, setSelected is called only for exactly "true" or "false".
        if (selected.equals("true"))        
          ((InstallTypeProperty)pr).setSelected(true);
        else if (selected.equals("false"))
          ((InstallTypeProperty)pr).setSelected(false);
        
        // tokenize and add all sub install types in list
        if (!"NONE".equals(subInstallTypes) && !UNKNOWN.equals(subInstallTypes))
        {
          // Skipped for "NONE" as well as for a missing attribute. Unlike the other lists, each
          // sub install type is trimmed, so "a, b" adds "a" and "b".
          StringTokenizer subInstallTypesTokenizer = new StringTokenizer(subInstallTypes,",");
          while(subInstallTypesTokenizer.hasMoreTokens())
          {
            ((InstallTypeProperty)pr).addSubInstallType(subInstallTypesTokenizer.nextToken().trim());
          }
        }
      
        stack.push(pr);
      }
      else if ("LIST_INPUT_TYPE".equals(type))
      {
        pr = new ListInputTypeProperty();
        pr.setName(name);
        pr.setValue(value);
        ((ListInputTypeProperty)pr).setRspFileAssociation(rspFileAssociation);   
        stack.push(pr);
      }

      // Every property, whatever its type, is linked to the most recently started configuration,
      // which is null if no configuration element came before it.
      pr.setParentConfiguration(presentConfiguration);
    }
  }
  
  /**
   * Pops the object for the closing element and hands it to the object now on top. The root is
   * saved as the result, a configuration goes to the install configuration, and a property goes to
   * its configuration. Every closing tag pops, so the file must contain only these three elements,
   * nested in that order, for the pops and casts to line up.
   */
  public void endElement(String namespaceURI, String localName, String qName)
  {
    Object top = stack.pop();
  
    if ("install-configuration".equals(localName)) 
    {
        installConfig = (InstallConfigurationImpl)top;
    } 
    else if ("configuration".equals(localName)) 
    {
        Object parent = stack.peek();
        ((InstallConfiguration)parent).addConfiguration((Configuration)top);
    } 
    else if ("property".equals(localName)) 
    {
        Object parent = stack.peek();
        ((Configuration)parent).addProperty((Property)top);
    }

  }

  private String resolveAttrib(String namespaceURI,
                               String localName,
                               Attributes attrs,
                               String defaultValue)
  {
    // Looks the attribute up by namespace and local name; the Attributes interface returns null
    // for a missing attribute, which is replaced by the default.
    String val = attrs.getValue(namespaceURI, localName);
    if (val != null) 
      return val;
    else 
      return defaultValue;
  }

}
