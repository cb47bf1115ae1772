/*
 * ActiveAndroid model mapped to the "reads" table, declaring no columns of its own.
 */
package ir.pridevia.pagerApp.aa_models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Table;

@Table(name = "reads")
public class Read extends Model {

}
