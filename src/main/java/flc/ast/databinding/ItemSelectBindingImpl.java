/*
 * Binding without variables that tracks only a dirty flag: invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings stays true until then.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSelectBindingImpl extends ItemSelectBinding {

    public static final SparseIntArray sViewsWithIds=new SparseIntArray();

    static{
        // Maps the iv and lin view ids to indexes 1 and 2.
        sViewsWithIds.put(R.id.iv,1);
        sViewsWithIds.put(R.id.lin,2);
    }

    public long mDirtyFlags;

    public ItemSelectBindingImpl(Object bindingComponent,View root,int numBindings){
        super(bindingComponent,root,numBindings);
    }

    @Override
    public final void executeBindings(){
        synchronized(this){
            mDirtyFlags=0L;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized(this){
            // The flag is set under the lock before requestRebind is called, so hasPendingBindings
            // already reports true by the time a rebind is asked for.
            mDirtyFlags=1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags!=0L){
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId,Object variable){
        boolean variableSet=true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

}
