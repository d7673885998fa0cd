/*
 * Binding without variables whose rebind cycle is a single flag: invalidateAll sets mDirtyFlags to
 * 1 and calls requestRebind, then executeBindings sets it back to 0 and binds nothing else.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemZipBindingImpl extends ItemZipBinding {

    public static final SparseIntArray sViewsWithIds=new SparseIntArray();

    static{
        // Four view ids get indexes 1 to 4 in the order listed.
        sViewsWithIds.put(R.id.iv_zip,1);
        sViewsWithIds.put(R.id.ims_tv_name,2);
        sViewsWithIds.put(R.id.ims_tv_time,3);
        sViewsWithIds.put(R.id.iv_select,4);
    }

    public long mDirtyFlags;

    public ItemZipBindingImpl(Object bindingComponent,View root,int numBindings){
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
            mDirtyFlags=1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            // True between an invalidateAll and the next executeBindings, false otherwise.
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
